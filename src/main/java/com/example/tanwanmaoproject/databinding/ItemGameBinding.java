/*
 * Holds typed references into an inflated item_game layout: the RelativeLayout root, the gameName
 * TextView and the iconGame CircleImageView. inflate creates the views and hands the root to bind,
 * which finds each child by id and either returns a filled binding or throws, naming the first id
 * it could not find.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final CircleImageView iconGame;

  private ItemGameBinding(@NonNull RelativeLayout rootView, @NonNull TextView gameName,
      @NonNull CircleImageView iconGame) {
    this.rootView = rootView;
    this.gameName = gameName;
    this.iconGame = iconGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it holds the id that failed. For
      // example, a layout lacking icon_game yields "Missing required view with ID:
      // com.example.tanwanmaoproject:id/icon_game".
      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.icon_game;
      CircleImageView iconGame = ViewBindings.findChildViewById(rootView, id);
      if (iconGame == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemGameBinding((RelativeLayout) rootView, gameName, iconGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
