package com.example.tanwanmaoproject.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.bean.QryHotGameBean;
import com.example.tanwanmaoproject.view.verticalbannerview.BaseBannerAdapter;
import com.example.tanwanmaoproject.view.verticalbannerview.VerticalBannerView;

import java.util.List;

/**
 * Shows hot-game names in the vertical banner and hands the tapped bean to the listener.
 */
public class HomeSearchAdapter extends BaseBannerAdapter<QryHotGameBean> {

    private OnBackClickListener onBackClickListener1;

    public HomeSearchAdapter(List<QryHotGameBean> list, OnBackClickListener onBackClickListener) {
       super(list);
        onBackClickListener1=onBackClickListener;
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // With a null parent, the item root's layout params are not applied.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homesearch, null);
    }

    @Override
    public void setItem(View view, QryHotGameBean qryHotGameBean) {

        TextView textView = view.findViewById(R.id.tvGameName);
        textView.setText(qryHotGameBean.getGameName());
        // The listener is not null-checked, so a null listener makes a tap throw.
        textView.setOnClickListener(v -> onBackClickListener1.onItem(qryHotGameBean));

    }
    public interface OnBackClickListener {
        void onItem(QryHotGameBean qryHotGameBean);
    }

}
