/*
 * Binds a list of ResrannovMusicModel entries to RecyclerView rows of two kinds, chosen per entry
 * by its stored view type. Track rows show title, artist and duration; ad rows show a native ad.
 * The list is the caller's own object, so the caller changes it and then notifies the adapter.
 * NativeAdsHolder extends the track ViewHolder, so both kinds fit the adapter's single holder
 * type. It requests its ad once, when created, from the network named by
 * ResrannovApiModel.ads_home. Taps on either kind go to the caller's OnItemClickListener with the
 * row's layout position.
 */
package com.britevan.resrannov.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.britevan.resrannov.R;
import com.britevan.resrannov.adsmeta.ResrannovMetaNativeAds;
import com.britevan.resrannov.model.ResrannovMusicModel;
import com.britevan.resrannov.models.ResrannovApiModel;
import com.britevan.resrannov.utils.ResrannovMyApplication;

import java.util.List;

public class ResrannovMusicAdapter extends RecyclerView.Adapter<ResrannovMusicAdapter.ViewHolder> {

    Context context;

    LayoutInflater inflater;
    /**
     * Held by reference; getItemCount treats null as empty, but getItemViewType and binding read
     * it directly.
     */
    List<ResrannovMusicModel> listOnline;

    /**
     * The view types that callers set: VIEW_ITEM for tracks and VIEW_ADS for ad entries.
     */
    public static final int VIEW_ITEM = 0;
    /**
     * getItemViewType returns each model's stored type unchanged, so every entry must carry one of
     * these two values for onCreateViewHolder to build a holder.
     */
    public static final int VIEW_ADS = 1;
    private AdapterView.OnItemClickListener thisOnItemClickListener;

    static NativeAd nativeAdd;

    public ResrannovMusicAdapter(Context context, List<ResrannovMusicModel> listOnline) {
        this.context = context;
        this.listOnline = listOnline;

    }

    /**
     * Only one listener is kept: a later call replaces it, and null turns clicks off.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener thisOnItemClickListener) {
        this.thisOnItemClickListener = thisOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.resrannov_item_track, parent, false);
            return new ViewHolder(view);
        }else  if(viewType == VIEW_ADS){
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.resrannov_item_native, parent, false);
            return new NativeAdsHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Ad rows are skipped here; nothing refreshes an ad holder when RecyclerView reuses it for
        // another position.
        if (getItem(position).getViewType() == VIEW_ITEM) {
            final ResrannovMusicModel listItem = listOnline.get(position);

            holder.trackTitle.setText(listItem.getTrackTitle());
            holder.trackUser.setText(listItem.getTrackUser());
            holder.trackDuration.setText(listItem.getTrackDuration());

            // In strict mode Glide puts the launcher icon in the artwork slot; otherwise the slot
            // is only made visible, and no image is loaded here.
            if(ResrannovMyApplication.strict){
                Glide.with(context).load(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.trackImg);
            }else {
                holder.trackImg.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Size changes reach RecyclerView only after the list's owner calls a notify method.
        return listOnline != null ? listOnline.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return listOnline.get(position).getViewType();
    }

    public ResrannovMusicModel getItem(int position) {
        return listOnline.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView trackTitle, trackUser, trackDuration;
        ImageView trackImg;
        public ViewHolder(View itemView) {
            super(itemView);

            trackImg = itemView.findViewById(R.id.onlineImg);
            trackTitle = itemView.findViewById(R.id.title_online);
            trackUser = itemView.findViewById(R.id.title_artist);
            trackDuration = itemView.findViewById(R.id.title_duration);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes null for the AdapterView and 0 for the id, so listeners can rely only on the
            // view and the position.
            if (thisOnItemClickListener != null) {
                // getLayoutPosition is the position from the latest layout pass, which can differ
                // from the adapter position while updates are pending.
                thisOnItemClickListener.onItemClick(null, view, getLayoutPosition(), 0);
            }
        }
    }

    /**
     * The super constructor also looks up the track fields in the ad layout; onBindViewHolder uses
     * those fields only for VIEW_ITEM rows.
     */
    public class NativeAdsHolder extends ViewHolder
            implements View.OnClickListener {
        RelativeLayout iklannative;
        private MaxNativeAdLoader aplvnNativeAdLoader;
        private MaxAd aplvnNativeAd;
        private TemplateView adTemplateView;
        private NativeAdLayout fanTemplateView;
        RelativeLayout mAdContainer;

        public NativeAdsHolder(View itemView) {
            super(itemView);
            iklannative = itemView.findViewById(R.id.lytNativeList);
            adTemplateView = itemView.findViewById(R.id.my_template);
            fanTemplateView = itemView.findViewById(R.id.native_list_container);
            mAdContainer = itemView.findViewById(R.id.parent_view);

            // The ad is requested once per holder during construction, not on each bind, so the
            // number of ad requests follows the number of ad holders RecyclerView creates.
            loadNativeAd(itemView);
            itemView.setOnClickListener(this);

        }

        /**
         * Each branch shows iklannative plus only the container its network fills: the template
         * view for "ad", the NativeAdLayout for "fb", and mAdContainer for "aplvn".
         */
        private void loadNativeAd(View itemView) {

            if (ResrannovApiModel.ads_home.equals("ad")) {
                iklannative.setVisibility(View.VISIBLE);
                fanTemplateView.setVisibility(View.GONE);
                adTemplateView.setVisibility(View.VISIBLE);
                mAdContainer.setVisibility(View.GONE);
                AdLoader adLoader = new AdLoader.Builder(context, ResrannovApiModel.id_native_home)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                NativeTemplateStyle styles = new
                                        NativeTemplateStyle.Builder().build();

                                adTemplateView.setStyles(styles);
                                adTemplateView.setNativeAd(nativeAd);
                            }
                        }).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                // A failed load hides the whole ad block, leaving the row without
                                // content.
                                iklannative.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAdLoaded() {
                                iklannative.setVisibility(View.VISIBLE);
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .build()).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (ResrannovApiModel.ads_home.equals("fb")) {
                iklannative.setVisibility(View.VISIBLE);
                fanTemplateView.setVisibility(View.VISIBLE);
                adTemplateView.setVisibility(View.GONE);
                mAdContainer.setVisibility(View.GONE);

                // The helper fills fanTemplateView itself; this holder keeps no reference to that
                // ad.
                ResrannovMetaNativeAds.loadNativeAdSmall(context, ResrannovApiModel.id_native_home, fanTemplateView);

            } else if (ResrannovApiModel.ads_home.equals("aplvn")) {
                iklannative.setVisibility(View.VISIBLE);
                mAdContainer.setVisibility(View.VISIBLE);
                adTemplateView.setVisibility(View.GONE);
                fanTemplateView.setVisibility(View.GONE);
                aplvnNativeAdLoader = new MaxNativeAdLoader(ResrannovApiModel.id_native_home, context);
                aplvnNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                        // Destroys the ad from an earlier load before keeping the new one, so each
                        // holder holds at most one loaded ad.
                        if (aplvnNativeAd != null) {
                            aplvnNativeAdLoader.destroy(aplvnNativeAd);
                        }

                        aplvnNativeAd = ad;
                        // Clearing first leaves only the newest ad view in the container.
                        mAdContainer.removeAllViews();
                        mAdContainer.addView(nativeAdView);
                    }

                    // On failure mAdContainer stays visible but gets no child view.
                    @Override
                    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                        // Native ad load failed
                    }

                    @Override
                    public void onNativeAdClicked(final MaxAd ad) {
                        // Native ad clicked
                    }
                });

                // Load the first ad
                aplvnNativeAdLoader.loadAd();
            } else {
                // Any other ads_home value hides the ad block.
                iklannative.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View view) {
            // Works the same as the track holder, so a tap on an ad row also reaches the listener
            // with its position.
            if (thisOnItemClickListener != null) {
                thisOnItemClickListener.onItemClick(null, view, getLayoutPosition(), 0);
            }
        }
    }
}
