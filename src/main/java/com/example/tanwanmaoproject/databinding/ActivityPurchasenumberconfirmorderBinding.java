/*
 * Wraps the inflated activity_purchasenumberconfirmorder layout in one object that holds a typed,
 * non-null reference to each of its required views. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which looks up every view by id in a fixed order and only then calls the private constructor. If
 * any lookup fails, no binding is built, and a NullPointerException names the first id that was
 * not found. The title bar is not kept as a plain view but as its own ViewBgwhiteTitleBarBinding,
 * built from the view found at myTitleBar.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_purchasenumberconfirmorder: the order summary, the insurance list, the prices and
 * the pay bar, or the error panel.
 */
public final class ActivityPurchasenumberconfirmorderBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind fills it by casting the view it was given, so it is that
     * same object and not a copy or a lookup result.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAccountInsurance;

    @NonNull
    public final ConstraintLayout clBut;

    @NonNull
    public final ConstraintLayout clEnsure;

    @NonNull
    public final ConstraintLayout clItem2;

    @NonNull
    public final ConstraintLayout clSettlementOfClaim;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final ImageView ivRadio;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llTransferAgreement;

    @NonNull
    public final ImageView myHeader;

    @NonNull
    public final RecyclerView myInsureRecyclerView;

    /**
     * Held as a nested binding rather than a View, so callers reach the title bar's children
     * through this field instead of looking them up again.
     */
    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final NestedScrollView nsShowView;

    @NonNull
    public final TextView tv24hShow;

    @NonNull
    public final TextView tvAccountInsurancePrice;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvEnsure;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvFuFeiType;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrice1;

    @NonNull
    public final TextView tvServicePrice;

    @NonNull
    public final TextView tvTransferAgreement;

    /**
     * Declared as a plain View, so the lookup in bind accepts whatever widget carries this id
     * without a narrower cast.
     */
    @NonNull
    public final View viewLiner;

    /**
     * Private so that bind is the only way to get an instance, which is why every field can be
     * marked non-null. bind throws before reaching here if any view is absent, and this
     * constructor only stores references without checks of its own.
     */
    private ActivityPurchasenumberconfirmorderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAccountInsurance, @NonNull ConstraintLayout clBut,
            @NonNull ConstraintLayout clEnsure, @NonNull ConstraintLayout clItem2,
            @NonNull ConstraintLayout clSettlementOfClaim, @NonNull ImageView itemImg,
            @NonNull ImageView ivRadio, @NonNull LinearLayout llTop,
            @NonNull LinearLayout llTransferAgreement, @NonNull ImageView myHeader,
            @NonNull RecyclerView myInsureRecyclerView,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull NestedScrollView nsShowView,
            @NonNull TextView tv24hShow, @NonNull TextView tvAccountInsurancePrice,
            @NonNull TextView tvClose, @NonNull TextView tvEnsure, @NonNull TextView tvErrorMessage,
            @NonNull TextView tvExplain, @NonNull TextView tvFuFeiType,
            @NonNull TextView tvGoodsTitle, @NonNull TextView tvNickName,
            @NonNull TextView tvOrderPrice, @NonNull TextView tvPay, @NonNull TextView tvPrice,
            @NonNull TextView tvPrice1, @NonNull TextView tvServicePrice,
            @NonNull TextView tvTransferAgreement, @NonNull View viewLiner) {
        this.rootView = rootView;
        this.clAccountInsurance = clAccountInsurance;
        this.clBut = clBut;
        this.clEnsure = clEnsure;
        this.clItem2 = clItem2;
        this.clSettlementOfClaim = clSettlementOfClaim;
        this.itemImg = itemImg;
        this.ivRadio = ivRadio;
        this.llTop = llTop;
        this.llTransferAgreement = llTransferAgreement;
        this.myHeader = myHeader;
        this.myInsureRecyclerView = myInsureRecyclerView;
        this.myTitleBar = myTitleBar;
        this.nsShowView = nsShowView;
        this.tv24hShow = tv24hShow;
        this.tvAccountInsurancePrice = tvAccountInsurancePrice;
        this.tvClose = tvClose;
        this.tvEnsure = tvEnsure;
        this.tvErrorMessage = tvErrorMessage;
        this.tvExplain = tvExplain;
        this.tvFuFeiType = tvFuFeiType;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvNickName = tvNickName;
        this.tvOrderPrice = tvOrderPrice;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
        this.tvPrice1 = tvPrice1;
        this.tvServicePrice = tvServicePrice;
        this.tvTransferAgreement = tvTransferAgreement;
        this.viewLiner = viewLiner;
    }

    /**
     * Returns the view bind received, typed as ConstraintLayout, to meet the ViewBinding contract
     * of exposing the layout's root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters from the XML
     * are not resolved against any container. The caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityPurchasenumberconfirmorderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout parameters are built for it.
     * attachToRoot is always false so that inflate returns the layout's own root rather than the
     * parent. Attaching, when asked, is then done by addView, and bind runs on that root. Passing
     * attachToParent as true with a null parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static ActivityPurchasenumberconfirmorderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_purchasenumberconfirmorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required view below rootView in field order and builds the binding only when
     * all are found. A view that is found at an id but has another type fails with
     * ClassCastException at its assignment, because findChildViewById returns whatever type the
     * receiving variable asks for.
     */
    @NonNull
    public static ActivityPurchasenumberconfirmorderBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when a lookup fails and control leaves the block, it
        // still holds the id that failed and the error below can name it.
        int id;
        // Each failed lookup breaks out of this labelled block instead of throwing on the spot, so
        // all failures share the single error path after it. The only normal exit is the return at
        // its end.
        missingId: {
            id = R.id.clAccountInsurance;
            // The order of these checks decides which id is reported when several are missing;
            // here clAccountInsurance is checked ahead of all others.
            ConstraintLayout clAccountInsurance = ViewBindings.findChildViewById(rootView, id);
            if (clAccountInsurance == null) {
                break missingId;
            }

            id = R.id.clBut;
            ConstraintLayout clBut = ViewBindings.findChildViewById(rootView, id);
            if (clBut == null) {
                break missingId;
            }

            // If clAccountInsurance and clBut are present but clEnsure is not, id is R.id.clEnsure
            // when the break below runs, and every later lookup is skipped.
            id = R.id.clEnsure;
            ConstraintLayout clEnsure = ViewBindings.findChildViewById(rootView, id);
            if (clEnsure == null) {
                break missingId;
            }

            id = R.id.clItem2;
            ConstraintLayout clItem2 = ViewBindings.findChildViewById(rootView, id);
            if (clItem2 == null) {
                break missingId;
            }

            id = R.id.clSettlementOfClaim;
            ConstraintLayout clSettlementOfClaim = ViewBindings.findChildViewById(rootView, id);
            if (clSettlementOfClaim == null) {
                break missingId;
            }

            id = R.id.itemImg;
            ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.ivRadio;
            ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
            if (ivRadio == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.llTransferAgreement;
            LinearLayout llTransferAgreement = ViewBindings.findChildViewById(rootView, id);
            if (llTransferAgreement == null) {
                break missingId;
            }

            id = R.id.myHeader;
            ImageView myHeader = ViewBindings.findChildViewById(rootView, id);
            if (myHeader == null) {
                break missingId;
            }

            id = R.id.myInsureRecyclerView;
            RecyclerView myInsureRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myInsureRecyclerView == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // Runs only after the null check above has passed. The view found at myTitleBar is
            // handed whole to ViewBgwhiteTitleBarBinding.bind, which resolves the title bar's own
            // children.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.nsShowView;
            NestedScrollView nsShowView = ViewBindings.findChildViewById(rootView, id);
            if (nsShowView == null) {
                break missingId;
            }

            id = R.id.tv24hShow;
            TextView tv24hShow = ViewBindings.findChildViewById(rootView, id);
            if (tv24hShow == null) {
                break missingId;
            }

            id = R.id.tvAccountInsurancePrice;
            TextView tvAccountInsurancePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountInsurancePrice == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvEnsure;
            TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
            if (tvEnsure == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvExplain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tvFuFeiType;
            TextView tvFuFeiType = ViewBindings.findChildViewById(rootView, id);
            if (tvFuFeiType == null) {
                break missingId;
            }

            id = R.id.tvGoodsTitle;
            TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvOrderPrice;
            TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPrice1;
            TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice1 == null) {
                break missingId;
            }

            id = R.id.tvServicePrice;
            TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePrice == null) {
                break missingId;
            }

            id = R.id.tvTransferAgreement;
            TextView tvTransferAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferAgreement == null) {
                break missingId;
            }

            id = R.id.viewLiner;
            View viewLiner = ViewBindings.findChildViewById(rootView, id);
            if (viewLiner == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast here rather than at the
            // start, so a root of the wrong type fails with ClassCastException instead of as a
            // missing id.
            return new ActivityPurchasenumberconfirmorderBinding((ConstraintLayout) rootView,
                    clAccountInsurance, clBut, clEnsure, clItem2, clSettlementOfClaim, itemImg,
                    ivRadio, llTop, llTransferAgreement, myHeader, myInsureRecyclerView,
                    binding_myTitleBar, nsShowView, tv24hShow, tvAccountInsurancePrice, tvClose,
                    tvEnsure, tvErrorMessage, tvExplain, tvFuFeiType, tvGoodsTitle, tvNickName,
                    tvOrderPrice, tvPay, tvPrice, tvPrice1, tvServicePrice, tvTransferAgreement,
                    viewLiner);
        }
        // getResourceName returns the package, type and entry together. A missing clEnsure, for
        // example, gives a name ending in id/clEnsure.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a binding with absent views.
        // The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
