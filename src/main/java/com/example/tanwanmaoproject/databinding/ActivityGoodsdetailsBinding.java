/*
 * Inflates activity_goodsdetails and binds its 62 views that carry ids to final fields: 28
 * TextViews, 11 ConstraintLayouts, 9 LinearLayouts, 6 ImageViews, 4 RecyclerViews, a Banner, a
 * ScrollView and two plain Views. Both inflate overloads hand the new root to bind, which searches
 * for each id in field declaration order. It stops at the first id that is absent and throws,
 * naming it, or else passes all 62 references to the private constructor in that same order.
 * Unlike the other screens here, it builds no nested title-bar binding; the title area is a plain
 * ConstraintLayout field.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.youth.banner.Banner;

/**
 * Binds activity_goodsdetails: the goods page with its own title bar, banner, service rows, shop
 * card, lists and the bottom buttons.
 */
public final class ActivityGoodsdetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind after a cast to ConstraintLayout, so a
     * layout whose root is another class fails at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The first id bind looks up, so if the whole layout is wrong this is the name the exception
     * reports; no adapter is set on it or on the other three lists in this class.
     */
    @NonNull
    public final RecyclerView AccountScreenshotRecyclerView;

    /**
     * The ConstraintLayout fields from here through clTitleBar are bound by id only; a view of
     * another class under one of these ids makes bind throw ClassCastException, not the
     * missing-view error.
     */
    @NonNull
    public final ConstraintLayout clAccountDescription;

    @NonNull
    public final ConstraintLayout clAccountScreenshot;

    @NonNull
    public final ConstraintLayout clBut;

    @NonNull
    public final ConstraintLayout clEnsure;

    @NonNull
    public final ConstraintLayout clFlow;

    @NonNull
    public final ConstraintLayout clFlowTwo;

    @NonNull
    public final ConstraintLayout clLiPei;

    /**
     * The numbered names are the layout ids as they stand; this class has clRentNumberItem1,
     * clSerViceItem2 and clSerViceItem3, and no clSerViceItem1.
     */
    @NonNull
    public final ConstraintLayout clRentNumberItem1;

    @NonNull
    public final ConstraintLayout clSerViceItem2;

    @NonNull
    public final ConstraintLayout clSerViceItem3;

    /**
     * A plain ConstraintLayout rather than a nested binding like the myTitleBar fields of the
     * other screens, so bind delegates to no other binding.
     */
    @NonNull
    public final ConstraintLayout clTitleBar;

    /**
     * A TextView though it lacks the tv prefix; field names here follow the layout ids, not the
     * view types.
     */
    @NonNull
    public final TextView everyHour;

    /**
     * The first of six ImageViews, counting myShopHeader further down; bind only finds them, and
     * nothing in this class loads an image into any of them.
     */
    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivClaimsRight;

    @NonNull
    public final ImageView ivRentingSteps;

    @NonNull
    public final ImageView ivSellingSteps;

    @NonNull
    public final ImageView ivSigned;

    /**
     * The first of nine LinearLayout fields; llStore sits among them in name order but is a
     * TextView.
     */
    @NonNull
    public final LinearLayout llBoutique;

    @NonNull
    public final LinearLayout llCXM;

    @NonNull
    public final LinearLayout llClaims;

    @NonNull
    public final LinearLayout llHeatBottom;

    @NonNull
    public final LinearLayout llOpenBigAccSell;

    @NonNull
    public final LinearLayout llOpenMerPerm;

    @NonNull
    public final LinearLayout llRent;

    /**
     * Declared as TextView despite the ll prefix the LinearLayout fields use, so only TextView
     * calls compile on it.
     */
    @NonNull
    public final TextView llStore;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llTimeStartEnd;

    /**
     * Typed as the Banner class from com.youth.banner; bind only locates it, leaving any adapter
     * or data to the caller.
     */
    @NonNull
    public final Banner myBanner;

    @NonNull
    public final RecyclerView myConfValsRecyclerView;

    /**
     * An ImageView despite sharing the my prefix with the lists and banner; like the iv fields,
     * nothing here sets its image.
     */
    @NonNull
    public final ImageView myShopHeader;

    /**
     * Two of the four RecyclerViews; each is looked up on its own and none has an adapter attached
     * in this class.
     */
    @NonNull
    public final RecyclerView reSameList;

    @NonNull
    public final RecyclerView reSelectedShops;

    @NonNull
    public final ScrollView scrollView;

    /**
     * The tv-prefixed TextView fields run from here to tvUserWants, 26 in all; each is a separate
     * lookup, so any one missing aborts bind.
     */
    @NonNull
    public final TextView tvAccountDescriptionContext;

    @NonNull
    public final TextView tvBuyNow;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvClaims;

    @NonNull
    public final TextView tvClaimsMessage;

    @NonNull
    public final TextView tvCommitNumber;

    @NonNull
    public final TextView tvCompensation;

    @NonNull
    public final TextView tvEvaluate;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvGoodsSale;

    @NonNull
    public final TextView tvJinDian;

    @NonNull
    public final TextView tvLease;

    @NonNull
    public final TextView tvMoreDetails;

    /**
     * A separate view from tvMoreDetails with its own id; the two are looked up independently and
     * either can be missing alone.
     */
    @NonNull
    public final TextView tvMoreDetailss;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRentNo;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvSold;

    @NonNull
    public final TextView tvStartHireLen;

    @NonNull
    public final TextView tvTimeStartEnd;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTransaction;

    @NonNull
    public final TextView tvUndercarriage;

    @NonNull
    public final TextView tvUserWants;

    /**
     * Typed as plain View, so any view class under this id satisfies bind and no
     * ClassCastException can come from its lookup; the same holds for viewLiner2.
     */
    @NonNull
    public final View viewLiner1;

    @NonNull
    public final View viewLiner2;

    /**
     * Takes 63 positional arguments in field order; many share TextView or LinearLayout types, so
     * two swapped arguments in bind's call would compile and quietly bind the wrong view to a
     * field.
     */
    private ActivityGoodsdetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView AccountScreenshotRecyclerView,
            @NonNull ConstraintLayout clAccountDescription,
            @NonNull ConstraintLayout clAccountScreenshot, @NonNull ConstraintLayout clBut,
            @NonNull ConstraintLayout clEnsure, @NonNull ConstraintLayout clFlow,
            @NonNull ConstraintLayout clFlowTwo, @NonNull ConstraintLayout clLiPei,
            @NonNull ConstraintLayout clRentNumberItem1, @NonNull ConstraintLayout clSerViceItem2,
            @NonNull ConstraintLayout clSerViceItem3, @NonNull ConstraintLayout clTitleBar,
            @NonNull TextView everyHour, @NonNull ImageView ivArrowRight,
            @NonNull ImageView ivClaimsRight, @NonNull ImageView ivRentingSteps,
            @NonNull ImageView ivSellingSteps, @NonNull ImageView ivSigned,
            @NonNull LinearLayout llBoutique, @NonNull LinearLayout llCXM,
            @NonNull LinearLayout llClaims, @NonNull LinearLayout llHeatBottom,
            @NonNull LinearLayout llOpenBigAccSell, @NonNull LinearLayout llOpenMerPerm,
            @NonNull LinearLayout llRent, @NonNull TextView llStore, @NonNull LinearLayout llTime,
            @NonNull LinearLayout llTimeStartEnd, @NonNull Banner myBanner,
            @NonNull RecyclerView myConfValsRecyclerView, @NonNull ImageView myShopHeader,
            @NonNull RecyclerView reSameList, @NonNull RecyclerView reSelectedShops,
            @NonNull ScrollView scrollView, @NonNull TextView tvAccountDescriptionContext,
            @NonNull TextView tvBuyNow, @NonNull TextView tvChat, @NonNull TextView tvClaims,
            @NonNull TextView tvClaimsMessage, @NonNull TextView tvCommitNumber,
            @NonNull TextView tvCompensation, @NonNull TextView tvEvaluate,
            @NonNull TextView tvGoodName, @NonNull TextView tvGoodsSale,
            @NonNull TextView tvJinDian, @NonNull TextView tvLease, @NonNull TextView tvMoreDetails,
            @NonNull TextView tvMoreDetailss, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvPrice, @NonNull TextView tvRentNo, @NonNull TextView tvReply,
            @NonNull TextView tvShopName, @NonNull TextView tvSold,
            @NonNull TextView tvStartHireLen, @NonNull TextView tvTimeStartEnd,
            @NonNull TextView tvTitle, @NonNull TextView tvTransaction,
            @NonNull TextView tvUndercarriage, @NonNull TextView tvUserWants,
            @NonNull View viewLiner1, @NonNull View viewLiner2) {
        this.rootView = rootView;
        this.AccountScreenshotRecyclerView = AccountScreenshotRecyclerView;
        this.clAccountDescription = clAccountDescription;
        this.clAccountScreenshot = clAccountScreenshot;
        this.clBut = clBut;
        this.clEnsure = clEnsure;
        this.clFlow = clFlow;
        this.clFlowTwo = clFlowTwo;
        this.clLiPei = clLiPei;
        this.clRentNumberItem1 = clRentNumberItem1;
        this.clSerViceItem2 = clSerViceItem2;
        this.clSerViceItem3 = clSerViceItem3;
        this.clTitleBar = clTitleBar;
        this.everyHour = everyHour;
        this.ivArrowRight = ivArrowRight;
        this.ivClaimsRight = ivClaimsRight;
        this.ivRentingSteps = ivRentingSteps;
        this.ivSellingSteps = ivSellingSteps;
        this.ivSigned = ivSigned;
        this.llBoutique = llBoutique;
        this.llCXM = llCXM;
        this.llClaims = llClaims;
        this.llHeatBottom = llHeatBottom;
        this.llOpenBigAccSell = llOpenBigAccSell;
        this.llOpenMerPerm = llOpenMerPerm;
        this.llRent = llRent;
        this.llStore = llStore;
        this.llTime = llTime;
        this.llTimeStartEnd = llTimeStartEnd;
        this.myBanner = myBanner;
        this.myConfValsRecyclerView = myConfValsRecyclerView;
        this.myShopHeader = myShopHeader;
        this.reSameList = reSameList;
        this.reSelectedShops = reSelectedShops;
        this.scrollView = scrollView;
        this.tvAccountDescriptionContext = tvAccountDescriptionContext;
        this.tvBuyNow = tvBuyNow;
        this.tvChat = tvChat;
        this.tvClaims = tvClaims;
        this.tvClaimsMessage = tvClaimsMessage;
        this.tvCommitNumber = tvCommitNumber;
        this.tvCompensation = tvCompensation;
        this.tvEvaluate = tvEvaluate;
        this.tvGoodName = tvGoodName;
        this.tvGoodsSale = tvGoodsSale;
        this.tvJinDian = tvJinDian;
        this.tvLease = tvLease;
        this.tvMoreDetails = tvMoreDetails;
        this.tvMoreDetailss = tvMoreDetailss;
        this.tvOrderNumber = tvOrderNumber;
        this.tvPrice = tvPrice;
        this.tvRentNo = tvRentNo;
        this.tvReply = tvReply;
        this.tvShopName = tvShopName;
        this.tvSold = tvSold;
        this.tvStartHireLen = tvStartHireLen;
        this.tvTimeStartEnd = tvTimeStartEnd;
        this.tvTitle = tvTitle;
        this.tvTransaction = tvTransaction;
        this.tvUndercarriage = tvUndercarriage;
        this.tvUserWants = tvUserWants;
        this.viewLiner1 = viewLiner1;
        this.viewLiner2 = viewLiner2;
    }

    /**
     * Returns the same object on every call: the view inflate produced or the one passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment; the layout root's layout attributes then
     * have no parent to resolve against.
     */
    @NonNull
    public static ActivityGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root itself for bind to
        // cast; when attachToParent is true, addView attaches it and requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_goodsdetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs 62 lookups inside the labelled block missingId, setting id before each search so that a
     * break leaves id naming the view not found; a view of the wrong class throws
     * ClassCastException at its assignment instead.
     */
    @NonNull
    public static ActivityGoodsdetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.AccountScreenshotRecyclerView;
            RecyclerView AccountScreenshotRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (AccountScreenshotRecyclerView == null) {
                break missingId;
            }

            id = R.id.clAccountDescription;
            ConstraintLayout clAccountDescription = ViewBindings.findChildViewById(rootView, id);
            if (clAccountDescription == null) {
                break missingId;
            }

            id = R.id.clAccountScreenshot;
            ConstraintLayout clAccountScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (clAccountScreenshot == null) {
                break missingId;
            }

            id = R.id.clBut;
            ConstraintLayout clBut = ViewBindings.findChildViewById(rootView, id);
            if (clBut == null) {
                break missingId;
            }

            id = R.id.clEnsure;
            ConstraintLayout clEnsure = ViewBindings.findChildViewById(rootView, id);
            if (clEnsure == null) {
                break missingId;
            }

            id = R.id.clFlow;
            ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
            if (clFlow == null) {
                break missingId;
            }

            id = R.id.clFlowTwo;
            ConstraintLayout clFlowTwo = ViewBindings.findChildViewById(rootView, id);
            if (clFlowTwo == null) {
                break missingId;
            }

            id = R.id.clLiPei;
            ConstraintLayout clLiPei = ViewBindings.findChildViewById(rootView, id);
            if (clLiPei == null) {
                break missingId;
            }

            id = R.id.clRentNumberItem1;
            ConstraintLayout clRentNumberItem1 = ViewBindings.findChildViewById(rootView, id);
            if (clRentNumberItem1 == null) {
                break missingId;
            }

            id = R.id.clSerViceItem2;
            ConstraintLayout clSerViceItem2 = ViewBindings.findChildViewById(rootView, id);
            if (clSerViceItem2 == null) {
                break missingId;
            }

            id = R.id.clSerViceItem3;
            ConstraintLayout clSerViceItem3 = ViewBindings.findChildViewById(rootView, id);
            if (clSerViceItem3 == null) {
                break missingId;
            }

            id = R.id.clTitleBar;
            ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (clTitleBar == null) {
                break missingId;
            }

            id = R.id.everyHour;
            TextView everyHour = ViewBindings.findChildViewById(rootView, id);
            if (everyHour == null) {
                break missingId;
            }

            id = R.id.ivArrowRight;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.ivClaimsRight;
            ImageView ivClaimsRight = ViewBindings.findChildViewById(rootView, id);
            if (ivClaimsRight == null) {
                break missingId;
            }

            id = R.id.ivRentingSteps;
            ImageView ivRentingSteps = ViewBindings.findChildViewById(rootView, id);
            if (ivRentingSteps == null) {
                break missingId;
            }

            id = R.id.ivSellingSteps;
            ImageView ivSellingSteps = ViewBindings.findChildViewById(rootView, id);
            if (ivSellingSteps == null) {
                break missingId;
            }

            id = R.id.ivSigned;
            ImageView ivSigned = ViewBindings.findChildViewById(rootView, id);
            if (ivSigned == null) {
                break missingId;
            }

            // If llBoutique were missing, the 18 lookups above would already have succeeded and
            // the message would name llBoutique; the views after it would not be checked in that
            // call.
            id = R.id.llBoutique;
            LinearLayout llBoutique = ViewBindings.findChildViewById(rootView, id);
            if (llBoutique == null) {
                break missingId;
            }

            id = R.id.llCXM;
            LinearLayout llCXM = ViewBindings.findChildViewById(rootView, id);
            if (llCXM == null) {
                break missingId;
            }

            id = R.id.llClaims;
            LinearLayout llClaims = ViewBindings.findChildViewById(rootView, id);
            if (llClaims == null) {
                break missingId;
            }

            id = R.id.llHeatBottom;
            LinearLayout llHeatBottom = ViewBindings.findChildViewById(rootView, id);
            if (llHeatBottom == null) {
                break missingId;
            }

            id = R.id.llOpenBigAccSell;
            LinearLayout llOpenBigAccSell = ViewBindings.findChildViewById(rootView, id);
            if (llOpenBigAccSell == null) {
                break missingId;
            }

            id = R.id.llOpenMerPerm;
            LinearLayout llOpenMerPerm = ViewBindings.findChildViewById(rootView, id);
            if (llOpenMerPerm == null) {
                break missingId;
            }

            id = R.id.llRent;
            LinearLayout llRent = ViewBindings.findChildViewById(rootView, id);
            if (llRent == null) {
                break missingId;
            }

            // Assigned to TextView, so a LinearLayout under this id would raise ClassCastException
            // on this line, before the null check below.
            id = R.id.llStore;
            TextView llStore = ViewBindings.findChildViewById(rootView, id);
            if (llStore == null) {
                break missingId;
            }

            id = R.id.llTime;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.llTimeStartEnd;
            LinearLayout llTimeStartEnd = ViewBindings.findChildViewById(rootView, id);
            if (llTimeStartEnd == null) {
                break missingId;
            }

            id = R.id.myBanner;
            Banner myBanner = ViewBindings.findChildViewById(rootView, id);
            if (myBanner == null) {
                break missingId;
            }

            id = R.id.myConfValsRecyclerView;
            RecyclerView myConfValsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myConfValsRecyclerView == null) {
                break missingId;
            }

            // An ImageView lookup placed among the my-prefixed ids because the order follows field
            // names, not view types.
            id = R.id.myShopHeader;
            ImageView myShopHeader = ViewBindings.findChildViewById(rootView, id);
            if (myShopHeader == null) {
                break missingId;
            }

            id = R.id.reSameList;
            RecyclerView reSameList = ViewBindings.findChildViewById(rootView, id);
            if (reSameList == null) {
                break missingId;
            }

            id = R.id.reSelectedShops;
            RecyclerView reSelectedShops = ViewBindings.findChildViewById(rootView, id);
            if (reSelectedShops == null) {
                break missingId;
            }

            // findChildViewById searches the whole tree under rootView, so whether other bound
            // views sit inside this ScrollView does not change any lookup.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The 26 tv-prefixed lookups follow; with everyHour and llStore they make up the 28
            // TextViews.
            id = R.id.tvAccountDescriptionContext;
            TextView tvAccountDescriptionContext = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountDescriptionContext == null) {
                break missingId;
            }

            id = R.id.tvBuyNow;
            TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNow == null) {
                break missingId;
            }

            id = R.id.tvChat;
            TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tvClaims;
            TextView tvClaims = ViewBindings.findChildViewById(rootView, id);
            if (tvClaims == null) {
                break missingId;
            }

            id = R.id.tvClaimsMessage;
            TextView tvClaimsMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimsMessage == null) {
                break missingId;
            }

            id = R.id.tvCommitNumber;
            TextView tvCommitNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCommitNumber == null) {
                break missingId;
            }

            id = R.id.tvCompensation;
            TextView tvCompensation = ViewBindings.findChildViewById(rootView, id);
            if (tvCompensation == null) {
                break missingId;
            }

            id = R.id.tvEvaluate;
            TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.tvGoodName;
            TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodName == null) {
                break missingId;
            }

            id = R.id.tvGoodsSale;
            TextView tvGoodsSale = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSale == null) {
                break missingId;
            }

            id = R.id.tvJinDian;
            TextView tvJinDian = ViewBindings.findChildViewById(rootView, id);
            if (tvJinDian == null) {
                break missingId;
            }

            id = R.id.tvLease;
            TextView tvLease = ViewBindings.findChildViewById(rootView, id);
            if (tvLease == null) {
                break missingId;
            }

            id = R.id.tvMoreDetails;
            TextView tvMoreDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreDetails == null) {
                break missingId;
            }

            // tvMoreDetails is checked just before this one, so if both are missing only
            // tvMoreDetails is named.
            id = R.id.tvMoreDetailss;
            TextView tvMoreDetailss = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreDetailss == null) {
                break missingId;
            }

            id = R.id.tvOrderNumber;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRentNo;
            TextView tvRentNo = ViewBindings.findChildViewById(rootView, id);
            if (tvRentNo == null) {
                break missingId;
            }

            id = R.id.tvReply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tvSold;
            TextView tvSold = ViewBindings.findChildViewById(rootView, id);
            if (tvSold == null) {
                break missingId;
            }

            id = R.id.tvStartHireLen;
            TextView tvStartHireLen = ViewBindings.findChildViewById(rootView, id);
            if (tvStartHireLen == null) {
                break missingId;
            }

            id = R.id.tvTimeStartEnd;
            TextView tvTimeStartEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeStartEnd == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTransaction;
            TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
            if (tvTransaction == null) {
                break missingId;
            }

            id = R.id.tvUndercarriage;
            TextView tvUndercarriage = ViewBindings.findChildViewById(rootView, id);
            if (tvUndercarriage == null) {
                break missingId;
            }

            id = R.id.tvUserWants;
            TextView tvUserWants = ViewBindings.findChildViewById(rootView, id);
            if (tvUserWants == null) {
                break missingId;
            }

            id = R.id.viewLiner1;
            View viewLiner1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLiner1 == null) {
                break missingId;
            }

            // The last lookup; once it succeeds every field has a non-null view.
            id = R.id.viewLiner2;
            View viewLiner2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLiner2 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the root cast to
            // ConstraintLayout is the last step here that can fail.
            return new ActivityGoodsdetailsBinding((ConstraintLayout) rootView,
                    AccountScreenshotRecyclerView, clAccountDescription, clAccountScreenshot, clBut,
                    clEnsure, clFlow, clFlowTwo, clLiPei, clRentNumberItem1, clSerViceItem2,
                    clSerViceItem3, clTitleBar, everyHour, ivArrowRight, ivClaimsRight,
                    ivRentingSteps, ivSellingSteps, ivSigned, llBoutique, llCXM, llClaims,
                    llHeatBottom, llOpenBigAccSell, llOpenMerPerm, llRent, llStore, llTime,
                    llTimeStartEnd, myBanner, myConfValsRecyclerView, myShopHeader, reSameList,
                    reSelectedShops, scrollView, tvAccountDescriptionContext, tvBuyNow, tvChat,
                    tvClaims, tvClaimsMessage, tvCommitNumber, tvCompensation, tvEvaluate,
                    tvGoodName, tvGoodsSale, tvJinDian, tvLease, tvMoreDetails, tvMoreDetailss,
                    tvOrderNumber, tvPrice, tvRentNo, tvReply, tvShopName, tvSold, tvStartHireLen,
                    tvTimeStartEnd, tvTitle, tvTransaction, tvUndercarriage, tvUserWants,
                    viewLiner1, viewLiner2);
        }
        // Example: with only viewLiner2 missing, 61 lookups succeed, id remains R.id.viewLiner2,
        // and the message is the fixed text followed by its package:id/viewLiner2 resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
