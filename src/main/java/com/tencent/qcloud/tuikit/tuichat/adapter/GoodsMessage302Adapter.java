/*
 * Binds each goods item of a goods-list card into a row, showing its title, its price and the
 * first image from its comma-separated image list.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.GoodsMessage302ItemBean;

/**
 * The goods of a goods-list card: title, price and first image.
 */
public class GoodsMessage302Adapter extends BaseQuickAdapter<GoodsMessage302ItemBean, BaseViewHolder> {

    public GoodsMessage302Adapter() {
        // The quick adapter inflates this layout for every row.
        super(R.layout.item_goodsmessage302);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsMessage302ItemBean item) {
        holder.setText(R.id.tvTitle, item.getGoodsTitle());
        holder.setText(R.id.tvPrice, item.getPrice());
        if (item.getImgs() != null) {
            // "a.jpg,b.jpg" gives two entries, and only the first is loaded.
            String[] imgs = item.getImgs().split(",");
            // A string made only of commas, such as ",,", splits to no entries because trailing
            // empty strings are dropped, so this check is needed.
            if (imgs.length > 0) {
                GlideEngine.loadCornerImageWithoutPlaceHolder(holder.getView(R.id.content_image_iv), imgs[0], null, 1f);
            }
        }
    }
}
