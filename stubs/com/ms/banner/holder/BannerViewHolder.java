/*
 * Stand-in for the banner library's page holder (com.ms.banner.holder.BannerViewHolder): makes the
 * view of one banner page from that page's data.
 */
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder {

    View createView(Context context, int position, Object data);
}
