/*
 * Gathers 38 typed child views of fragment_newhome_new under a ConstraintLayout root into one
 * object, so a fragment can reach containers, banners, lists and labels without its own lookups.
 * inflate builds the layout and always ends in bind. bind searches for every id in a fixed order,
 * and the private constructor then stores the results. Because bind throws on the first absent
 * view, an instance exists only with every field non-null. The fields are final and are set once
 * at bind time.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.CoordinatorScrollView;
import com.example.tanwanmaoproject.view.verticalbannerview.VerticalBannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds fragment_newhome_new: the home page, whose scroll view holds the header part, the label
 * tabs and the goods list.
 */
public final class FragmentNewhomeNewBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to ConstraintLayout, so the layout's top
     * element must stay that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Five ConstraintLayout containers, each found by its own id. If the layout changes one of
     * them to another view type, bind throws ClassCastException at that assignment instead of
     * returning an instance.
     */
    @NonNull
    public final ConstraintLayout clAccountRecycling;

    @NonNull
    public final ConstraintLayout clEnd;

    @NonNull
    public final ConstraintLayout clPermanentCoverage;

    @NonNull
    public final ConstraintLayout clRentingAccountPlay;

    @NonNull
    public final ConstraintLayout clRestrictedSale;

    /**
     * Typed as the app's own CoordinatorScrollView, so the element with this id must be that class
     * or a subclass for bind to succeed.
     */
    @NonNull
    public final CoordinatorScrollView coordinatorScrollView;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Fourteen LinearLayout fields follow, each with its own lookup and null check in bind.
     */
    @NonNull
    public final LinearLayout llAllGame;

    @NonNull
    public final LinearLayout llAllRegionalServices;

    @NonNull
    public final LinearLayout llAnQuan;

    @NonNull
    public final LinearLayout llComprehensiveSorting;

    /**
     * llGame1 to llGame4 are four separate fields, not an array, so code that handles them all has
     * to name each one.
     */
    @NonNull
    public final LinearLayout llGame1;

    @NonNull
    public final LinearLayout llGame2;

    @NonNull
    public final LinearLayout llGame3;

    @NonNull
    public final LinearLayout llGame4;

    @NonNull
    public final LinearLayout llGameh;

    @NonNull
    public final LinearLayout llGamew;

    @NonNull
    public final LinearLayout llKeFu;

    /**
     * llPrice, llComprehensiveSorting and llAllRegionalServices, along with the matching tv fields
     * below, use the same R.id names as FragmentGoodsListBinding. Each binding searches only its
     * own root, so the two never pick up each other's views.
     */
    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llScreen;

    @NonNull
    public final LinearLayout llTouSu;

    /**
     * Banner from the com.youth.banner library. bind only finds it, and any adapter or start calls
     * are left to the caller.
     */
    @NonNull
    public final Banner myBanner;

    /**
     * myGuangBoView and myVerticalBannerView share the type VerticalBannerView. Swapping them in
     * the constructor call would compile yet bind each field to the other view.
     */
    @NonNull
    public final VerticalBannerView myGuangBoView;

    /**
     * Two RecyclerViews of the same type, told apart only by id. The same swap risk applies to
     * them in the constructor call.
     */
    @NonNull
    public final RecyclerView myHomeMenuRecyclerView;

    @NonNull
    public final RecyclerView myHomeRecyclerView;

    @NonNull
    public final SmartRefreshLayout mySmartRefreshLayout;

    @NonNull
    public final VerticalBannerView myVerticalBannerView;

    @NonNull
    public final RelativeLayout rlTest;

    /**
     * Despite its name, tabLayout is a LinearLayout here, and the element with this id must be one
     * for the cast in bind to pass.
     */
    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final TextView tvAllRegionalServices;

    @NonNull
    public final TextView tvComprehensiveSorting;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvScreen;

    /**
     * tvTitleTyp1 to tvTitleTyp5 are five separate TextView fields, each bound through its own
     * lookup.
     */
    @NonNull
    public final TextView tvTitleTyp1;

    @NonNull
    public final TextView tvTitleTyp2;

    @NonNull
    public final TextView tvTitleTyp3;

    @NonNull
    public final TextView tvTitleTyp4;

    @NonNull
    public final TextView tvTitleTyp5;

    /**
     * Private, and in the shown code called only by bind, after every view has passed its null
     * check. All 38 views plus the root are positional, so the parameter order here and the
     * argument order in bind must match.
     */
    private FragmentNewhomeNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAccountRecycling, @NonNull ConstraintLayout clEnd,
            @NonNull ConstraintLayout clPermanentCoverage,
            @NonNull ConstraintLayout clRentingAccountPlay,
            @NonNull ConstraintLayout clRestrictedSale,
            @NonNull CoordinatorScrollView coordinatorScrollView, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llAllGame, @NonNull LinearLayout llAllRegionalServices,
            @NonNull LinearLayout llAnQuan, @NonNull LinearLayout llComprehensiveSorting,
            @NonNull LinearLayout llGame1, @NonNull LinearLayout llGame2,
            @NonNull LinearLayout llGame3, @NonNull LinearLayout llGame4,
            @NonNull LinearLayout llGameh, @NonNull LinearLayout llGamew,
            @NonNull LinearLayout llKeFu, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llScreen, @NonNull LinearLayout llTouSu, @NonNull Banner myBanner,
            @NonNull VerticalBannerView myGuangBoView, @NonNull RecyclerView myHomeMenuRecyclerView,
            @NonNull RecyclerView myHomeRecyclerView,
            @NonNull SmartRefreshLayout mySmartRefreshLayout,
            @NonNull VerticalBannerView myVerticalBannerView, @NonNull RelativeLayout rlTest,
            @NonNull LinearLayout tabLayout, @NonNull TextView tvAllRegionalServices,
            @NonNull TextView tvComprehensiveSorting, @NonNull TextView tvPrice,
            @NonNull TextView tvScreen, @NonNull TextView tvTitleTyp1,
            @NonNull TextView tvTitleTyp2, @NonNull TextView tvTitleTyp3,
            @NonNull TextView tvTitleTyp4, @NonNull TextView tvTitleTyp5) {
        this.rootView = rootView;
        this.clAccountRecycling = clAccountRecycling;
        this.clEnd = clEnd;
        this.clPermanentCoverage = clPermanentCoverage;
        this.clRentingAccountPlay = clRentingAccountPlay;
        this.clRestrictedSale = clRestrictedSale;
        this.coordinatorScrollView = coordinatorScrollView;
        this.ivSearch = ivSearch;
        this.llAllGame = llAllGame;
        this.llAllRegionalServices = llAllRegionalServices;
        this.llAnQuan = llAnQuan;
        this.llComprehensiveSorting = llComprehensiveSorting;
        this.llGame1 = llGame1;
        this.llGame2 = llGame2;
        this.llGame3 = llGame3;
        this.llGame4 = llGame4;
        this.llGameh = llGameh;
        this.llGamew = llGamew;
        this.llKeFu = llKeFu;
        this.llPrice = llPrice;
        this.llScreen = llScreen;
        this.llTouSu = llTouSu;
        this.myBanner = myBanner;
        this.myGuangBoView = myGuangBoView;
        this.myHomeMenuRecyclerView = myHomeMenuRecyclerView;
        this.myHomeRecyclerView = myHomeRecyclerView;
        this.mySmartRefreshLayout = mySmartRefreshLayout;
        this.myVerticalBannerView = myVerticalBannerView;
        this.rlTest = rlTest;
        this.tabLayout = tabLayout;
        this.tvAllRegionalServices = tvAllRegionalServices;
        this.tvComprehensiveSorting = tvComprehensiveSorting;
        this.tvPrice = tvPrice;
        this.tvScreen = tvScreen;
        this.tvTitleTyp1 = tvTitleTyp1;
        this.tvTitleTyp2 = tvTitleTyp2;
        this.tvTitleTyp3 = tvTitleTyp3;
        this.tvTitleTyp4 = tvTitleTyp4;
        this.tvTitleTyp5 = tvTitleTyp5;
    }

    /**
     * Returns the same root view that bind received, with no new lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewhomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewhomeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root, which bind needs;
        // attaching afterwards keeps that root. When attachToParent is true, a null parent would
        // fail at addView.
        View root = inflater.inflate(R.layout.fragment_newhome_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewhomeNewBinding bind(@NonNull View rootView) {
        // id always holds the most recently attempted lookup. Every failed check breaks out of the
        // labelled block, so the single throw after it can name the absent view.
        int id;
        missingId: {
            // Lookups run in alphabetical order of field name, and only the first absent view is
            // reported. For example, if llGame1 and tvPrice are both missing, the message names
            // llGame1.
            id = R.id.clAccountRecycling;
            ConstraintLayout clAccountRecycling = ViewBindings.findChildViewById(rootView, id);
            if (clAccountRecycling == null) {
                break missingId;
            }

            id = R.id.clEnd;
            ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
            if (clEnd == null) {
                break missingId;
            }

            id = R.id.clPermanentCoverage;
            ConstraintLayout clPermanentCoverage = ViewBindings.findChildViewById(rootView, id);
            if (clPermanentCoverage == null) {
                break missingId;
            }

            id = R.id.clRentingAccountPlay;
            ConstraintLayout clRentingAccountPlay = ViewBindings.findChildViewById(rootView, id);
            if (clRentingAccountPlay == null) {
                break missingId;
            }

            id = R.id.clRestrictedSale;
            ConstraintLayout clRestrictedSale = ViewBindings.findChildViewById(rootView, id);
            if (clRestrictedSale == null) {
                break missingId;
            }

            // Every lookup starts at rootView and descends its whole subtree, so views nested
            // inside coordinatorScrollView are found by these same calls.
            id = R.id.coordinatorScrollView;
            CoordinatorScrollView coordinatorScrollView = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorScrollView == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.llAllGame;
            LinearLayout llAllGame = ViewBindings.findChildViewById(rootView, id);
            if (llAllGame == null) {
                break missingId;
            }

            id = R.id.llAllRegionalServices;
            LinearLayout llAllRegionalServices = ViewBindings.findChildViewById(rootView, id);
            if (llAllRegionalServices == null) {
                break missingId;
            }

            id = R.id.llAnQuan;
            LinearLayout llAnQuan = ViewBindings.findChildViewById(rootView, id);
            if (llAnQuan == null) {
                break missingId;
            }

            id = R.id.llComprehensiveSorting;
            LinearLayout llComprehensiveSorting = ViewBindings.findChildViewById(rootView, id);
            if (llComprehensiveSorting == null) {
                break missingId;
            }

            id = R.id.llGame1;
            LinearLayout llGame1 = ViewBindings.findChildViewById(rootView, id);
            if (llGame1 == null) {
                break missingId;
            }

            id = R.id.llGame2;
            LinearLayout llGame2 = ViewBindings.findChildViewById(rootView, id);
            if (llGame2 == null) {
                break missingId;
            }

            id = R.id.llGame3;
            LinearLayout llGame3 = ViewBindings.findChildViewById(rootView, id);
            if (llGame3 == null) {
                break missingId;
            }

            id = R.id.llGame4;
            LinearLayout llGame4 = ViewBindings.findChildViewById(rootView, id);
            if (llGame4 == null) {
                break missingId;
            }

            id = R.id.llGameh;
            LinearLayout llGameh = ViewBindings.findChildViewById(rootView, id);
            if (llGameh == null) {
                break missingId;
            }

            id = R.id.llGamew;
            LinearLayout llGamew = ViewBindings.findChildViewById(rootView, id);
            if (llGamew == null) {
                break missingId;
            }

            id = R.id.llKeFu;
            LinearLayout llKeFu = ViewBindings.findChildViewById(rootView, id);
            if (llKeFu == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.llScreen;
            LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
            if (llScreen == null) {
                break missingId;
            }

            id = R.id.llTouSu;
            LinearLayout llTouSu = ViewBindings.findChildViewById(rootView, id);
            if (llTouSu == null) {
                break missingId;
            }

            id = R.id.myBanner;
            Banner myBanner = ViewBindings.findChildViewById(rootView, id);
            if (myBanner == null) {
                break missingId;
            }

            // The two VerticalBannerView lookups use different ids, so each field gets its own
            // view even though the types match.
            id = R.id.myGuangBoView;
            VerticalBannerView myGuangBoView = ViewBindings.findChildViewById(rootView, id);
            if (myGuangBoView == null) {
                break missingId;
            }

            id = R.id.myHomeMenuRecyclerView;
            RecyclerView myHomeMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myHomeMenuRecyclerView == null) {
                break missingId;
            }

            id = R.id.myHomeRecyclerView;
            RecyclerView myHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myHomeRecyclerView == null) {
                break missingId;
            }

            // SmartRefreshLayout comes from the com.scwang.smart.refresh library and is found like
            // every other view, by id under rootView.
            id = R.id.mySmartRefreshLayout;
            SmartRefreshLayout mySmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mySmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.myVerticalBannerView;
            VerticalBannerView myVerticalBannerView = ViewBindings.findChildViewById(rootView, id);
            if (myVerticalBannerView == null) {
                break missingId;
            }

            id = R.id.rlTest;
            RelativeLayout rlTest = ViewBindings.findChildViewById(rootView, id);
            if (rlTest == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvAllRegionalServices;
            TextView tvAllRegionalServices = ViewBindings.findChildViewById(rootView, id);
            if (tvAllRegionalServices == null) {
                break missingId;
            }

            id = R.id.tvComprehensiveSorting;
            TextView tvComprehensiveSorting = ViewBindings.findChildViewById(rootView, id);
            if (tvComprehensiveSorting == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvScreen;
            TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvScreen == null) {
                break missingId;
            }

            id = R.id.tvTitleTyp1;
            TextView tvTitleTyp1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTyp1 == null) {
                break missingId;
            }

            id = R.id.tvTitleTyp2;
            TextView tvTitleTyp2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTyp2 == null) {
                break missingId;
            }

            id = R.id.tvTitleTyp3;
            TextView tvTitleTyp3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTyp3 == null) {
                break missingId;
            }

            id = R.id.tvTitleTyp4;
            TextView tvTitleTyp4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTyp4 == null) {
                break missingId;
            }

            id = R.id.tvTitleTyp5;
            TextView tvTitleTyp5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTyp5 == null) {
                break missingId;
            }

            // Reached only when all 38 lookups succeeded. The argument order here repeats the
            // constructor's parameter order exactly, which keeps same-typed views such as the nine
            // TextViews on their own fields.
            return new FragmentNewhomeNewBinding((ConstraintLayout) rootView, clAccountRecycling,
                    clEnd, clPermanentCoverage, clRentingAccountPlay, clRestrictedSale,
                    coordinatorScrollView, ivSearch, llAllGame, llAllRegionalServices, llAnQuan,
                    llComprehensiveSorting, llGame1, llGame2, llGame3, llGame4, llGameh, llGamew,
                    llKeFu, llPrice, llScreen, llTouSu, myBanner, myGuangBoView,
                    myHomeMenuRecyclerView, myHomeRecyclerView, mySmartRefreshLayout,
                    myVerticalBannerView, rlTest, tabLayout, tvAllRegionalServices,
                    tvComprehensiveSorting, tvPrice, tvScreen, tvTitleTyp1, tvTitleTyp2,
                    tvTitleTyp3, tvTitleTyp4, tvTitleTyp5);
        }
        // Runs only after a break. For example, if tabLayout is absent, id equals R.id.tabLayout
        // and the message ends with com.example.tanwanmaoproject:id/tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
