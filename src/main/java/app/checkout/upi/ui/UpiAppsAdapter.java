/*
 * Shows UPI apps in a RecyclerView as a flat list of AppItem entries: when collapsed, the first
 * five apps plus a "more" tile; when expanded, every app; and in both cases a trailing logo tile.
 * setApps replaces the app list, and the more tile's moreListener flips expanded; both rebuild the
 * items and refresh the whole list. Each item's type ordinal is its view type, and
 * onCreateViewHolder uses it to choose one of three holder classes. App tiles report the app id,
 * base64 icon and display name to the AppSelectListener when tapped.
 */
package app.checkout.upi.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.utils.CFUPIApp;

import com.ixvirel.adanielectricity.R;

import java.util.ArrayList;

public class UpiAppsAdapter extends RecyclerView.Adapter<UpiAppsAdapter.ItemViewHolder> {

    /**
     * getItemViewType and onCreateViewHolder both compare ordinals, so the constant order sets the
     * view type numbers.
     */
    public enum ItemType {
        APP,
        MORE,
        LOGO
    }

    /**
     * app is null for MORE and LOGO items.
     */
    public static class AppItem {
        public final CFUPIApp app;
        public final ItemType type;

        public AppItem(CFUPIApp app, ItemType type) {
            this.app = app;
            this.type = type;
        }
    }

    public interface AppSelectListener {
        void onAppSelected(String identifier, String base64Icon, String displayName);
    }

    public interface ExpandListener {
        void onExpand();
    }

    /**
     * Items stay empty until setApps is called, so before that the adapter shows nothing, not even
     * the logo.
     */
    private ArrayList<CFUPIApp> apps = new ArrayList<>();
    /**
     * Kept across setApps calls, so new apps are shown in the current expanded or collapsed state.
     */
    private boolean expanded = false;
    private ArrayList<AppItem> items = new ArrayList<>();

    private final CFTheme theme;
    private final AppSelectListener appListener;
    private final ExpandListener expandListener;

    @SuppressLint("NotifyDataSetChanged")
    private final core.base.ResultCallback<java.lang.Boolean> moreListener = result -> {
        expanded = !expanded;
        rebuildItems();
        notifyDataSetChanged();
    };

    public UpiAppsAdapter(CFTheme cfTheme,
                          AppSelectListener appSelectListener,
                          ExpandListener expandListener) {
        theme = cfTheme;
        appListener = appSelectListener;
        this.expandListener = expandListener;
    }

    /**
     * Does the same toggle as moreListener and also ignores its argument.
     */
    private void toggleExpanded(Boolean bool) {
        expanded = !expanded;
        rebuildItems();
        notifyDataSetChanged();
    }

    /**
     * Example: with 7 apps, collapsed gives 5 APP + MORE + LOGO = 7 items and expanded gives 7 APP
     * + LOGO = 8; with exactly 5 apps there is no more tile, so 5 APP + LOGO = 6 items.
     */
    private void rebuildItems() {
        items = new ArrayList<>();

        if (apps.size() > 5) {
            if (!expanded) {
                // Only reached when there are more than five apps, so indices 0 to 4 exist.
                for (int i = 0; i < 5; i++) {
                    CFUPIApp app = apps.get(i);
                    items.add(new AppItem(app, ItemType.APP));
                }
                // Add "More" item when collapsed
                items.add(new AppItem(null, ItemType.MORE));
            } else {
                // When expanded, show all apps
                expandListener.onExpand();
                // onExpand has already fired just above, on every rebuild in the expanded state
                // (including from setApps), before the full list is added or the adapter is
                // notified.
                for (CFUPIApp app : apps) {
                    items.add(new AppItem(app, ItemType.APP));
                }
            }
        } else {
            // 5 or fewer apps: show all
            for (CFUPIApp app : apps) {
                items.add(new AppItem(app, ItemType.APP));
            }
        }

        // Logo is always last
        items.add(new AppItem(null, ItemType.LOGO));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal returned here becomes the viewType argument of onCreateViewHolder.
        return items.get(position).type.ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        final AppItem item = items.get(position);

        // Only APP items pass an app to bind; the more and logo holders receive null.
        switch (item.type) {
            case APP:
                holder.bind(holder.itemView, position, item.app);
                break;
            case MORE:
            case LOGO:
                holder.bind(holder.itemView, position, null);
                break;
        }
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ItemType.LOGO.ordinal()) {
            return new LogoViewHolder(parent.getContext());
        } else if (viewType == ItemType.MORE.ordinal()) {
            // Every more holder shares the adapter's moreListener, so any more tile toggles the
            // same state.
            return new MoreViewHolder(parent.getContext(), theme, moreListener);
        } else {
            return new AppViewHolder(parent.getContext(), theme, appListener);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setApps(ArrayList<CFUPIApp> apps) {
        // Keeps the caller's list reference; later changes to that list appear only after the next
        // rebuild.
        this.apps = apps;
        rebuildItems();
        notifyDataSetChanged();
    }

    public static abstract class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * app is null for the more and logo holders, so only AppViewHolder may read it.
         */
        abstract public void bind(@NonNull View itemView, final int position, CFUPIApp app);
    }

    public static class MoreViewHolder extends ItemViewHolder {
        private final CFTheme theme;
        private final core.base.ResultCallback<java.lang.Boolean> listener;

        @SuppressLint("InflateParams")
        public MoreViewHolder(Context context,
                              CFTheme cfTheme,
                              core.base.ResultCallback<java.lang.Boolean> listener) {
            // Inflated with no parent, so the layout root's layout_ attributes are not applied.
            super(LayoutInflater.from(context)
                    .inflate(R.layout.cf_dialog_item_upi_seamless_more, null));
            theme = cfTheme;
            this.listener = listener;
        }

        private void onMoreClicked(View view) {
            // Always passes true, which moreListener ignores.
            listener.onResult(true);
        }

        @SuppressLint("RestrictedApi")
        private void applyTextColor(TextView textView) {
            // Color.parseColor throws IllegalArgumentException if the theme's text color is not a
            // valid color string such as "#RRGGBB".
            textView.setTextColor(android.graphics.Color.parseColor(theme.getPrimaryTextColor()));
        }

        @Override
        public void bind(@NonNull View itemView, int position,
                         CFUPIApp app) {
            TextView tvMore = itemView.findViewById(R.id.app_name);
            applyTextColor(tvMore);
            // The click listener is set again on every bind because holders are recycled.
            itemView.setOnClickListener(view -> onMoreClicked(view));
        }
    }

    public static class LogoViewHolder extends ItemViewHolder {
        @SuppressLint("InflateParams")
        public LogoViewHolder(Context context) {
            super(LayoutInflater.from(context)
                    .inflate(R.layout.cf_dialog_item_upi_seamless_logo, null));
            // Gives fl_parent explicit match-parent width and wrap-content height, since inflating
            // without a parent dropped the layout's own params.
            android.widget.FrameLayout parentView = itemView.findViewById(R.id.fl_parent);
            parentView.setLayoutParams(new android.widget.FrameLayout.LayoutParams(
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                    android.widget.FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        /**
         * The logo tile's content is static, so binding does nothing.
         */
        @Override
        public void bind(@NonNull View itemView, int position,
                         CFUPIApp app) {
        }
    }

    public static class AppViewHolder extends ItemViewHolder {
        private final CFTheme theme;
        private final AppSelectListener listener;

        @SuppressLint("InflateParams")
        public AppViewHolder(Context context,
                             CFTheme cfTheme,
                             AppSelectListener appSelectListener) {
            super(LayoutInflater.from(context)
                    .inflate(R.layout.cf_dialog_item_upi_seamless, null));
            theme = cfTheme;
            listener = appSelectListener;
        }

        private void notifySelected(CFUPIApp app, View view) {
            listener.onAppSelected(app.getAppId(), app.getBase64Icon(), app.getDisplayName());
        }

        @SuppressLint("RestrictedApi")
        private void applyTextColor(TextView textView) {
            textView.setTextColor(android.graphics.Color.parseColor(theme.getPrimaryTextColor()));
        }

        @Override
        public void bind(@NonNull View itemView, int position,
                         CFUPIApp app) {
            ImageView imgApp = itemView.findViewById(R.id.app_img);
            TextView appName = itemView.findViewById(R.id.app_name);
            applyTextColor(appName);
            // Every field is set on each bind, so a recycled holder shows no data from a previous
            // app.
            appName.setText(app.getDisplayName());

            // The icon is decoded as base64 without line wraps; invalid base64 throws
            // IllegalArgumentException, and bytes that are not an image make decodeByteArray
            // return null, which clears the image.
            byte[] imageAsBytes = android.util.Base64.decode(app.getBase64Icon(), android.util.Base64.NO_WRAP);
            imgApp.setImageBitmap(android.graphics.BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length));
            // The lambda captures this bind's app, so a recycled holder reports the app it
            // currently shows.
            itemView.setOnClickListener(view ->
                    listener.onAppSelected(app.getAppId(), app.getBase64Icon(), app.getDisplayName()));
        }
    }
}
