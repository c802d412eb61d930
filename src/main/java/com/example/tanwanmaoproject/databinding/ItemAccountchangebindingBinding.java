/*
 * Binds the item_accountchangebinding layout: a ConstraintLayout root with a LinearLayout, a
 * RoundedImageView, a TextView and an UnreadCountTextView. inflate produces the tree and hands it
 * to bind. bind resolves all four ids in a fixed order and throws a NullPointerException for the
 * first one that is absent. Callers that already hold an inflated item view can call bind on it
 * directly.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;

public final class ItemAccountchangebindingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llTop;

    /**
     * RoundedImageView and UnreadCountTextView are library types; the views under these ids must
     * be those classes or subclasses, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView myHeader;

    /**
     * The field mirrors the id spelling R.id.tvTIme exactly, including its capital I.
     */
    @NonNull
    public final TextView tvTIme;

    @NonNull
    public final UnreadCountTextView tvTransactionMessageNumber;

    private ItemAccountchangebindingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llTop, @NonNull RoundedImageView myHeader,
            @NonNull TextView tvTIme, @NonNull UnreadCountTextView tvTransactionMessageNumber) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.myHeader = myHeader;
        this.tvTIme = tvTIme;
        this.tvTransactionMessageNumber = tvTransactionMessageNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountchangebindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountchangebindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent passed and attachToParent false, the root receives LayoutParams from
        // parent but is not added to it.
        View root = inflater.inflate(R.layout.item_accountchangebinding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountchangebindingBinding bind(@NonNull View rootView) {
        // After a failed lookup, id still holds that lookup's id when control reaches the error
        // lines.
        int id;
        missingId: {
            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.myHeader;
            RoundedImageView myHeader = ViewBindings.findChildViewById(rootView, id);
            if (myHeader == null) {
                break missingId;
            }

            id = R.id.tvTIme;
            TextView tvTIme = ViewBindings.findChildViewById(rootView, id);
            if (tvTIme == null) {
                break missingId;
            }

            id = R.id.tvTransactionMessageNumber;
            // This is the last of the four lookups, so reaching the return means every view was
            // found.
            UnreadCountTextView tvTransactionMessageNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionMessageNumber == null) {
                break missingId;
            }

            // A root of any class other than ConstraintLayout makes this cast throw
            // ClassCastException.
            return new ItemAccountchangebindingBinding((ConstraintLayout) rootView, llTop,
                    myHeader, tvTIme, tvTransactionMessageNumber);
        }
        // Example: if only tvTransactionMessageNumber is absent, three lookups succeed and the
        // message names R.id.tvTransactionMessageNumber by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
