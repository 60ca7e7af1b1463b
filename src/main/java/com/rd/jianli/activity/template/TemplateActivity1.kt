/*
 * Fills a résumé layout from the record returned by UserInfo.getUserInfo(): personal text fields,
 * a circle-cropped portrait, details from the first job intention and the first education entry,
 * three vertical lists, and an advantage block that is hidden when blank. Every view is reached
 * through findCachedView, which stores findViewById results per activity instance. Because
 * findViewById only finds views that are already in the activity, these lookups depend on the
 * layout named by getLayoutId being in place first.
 */
package com.rd.jianli.activity.template

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.rd.jianli.R
import com.rd.jianli.adapter.EducationAdapter
import com.rd.jianli.adapter.SkillAdapter
import com.rd.jianli.adapter.WorkAdapter
import com.rd.jianli.base.BaseActivity
import com.rd.jianli.entity.UserInfo

class TemplateActivity1 : BaseActivity() {

    override fun initViews() {
        val userInfo = UserInfo.getUserInfo()
        findCachedView<TextView>(R.id.tv_template_name).setText(userInfo.template1Info1)
        if (!userInfo.portrait.isNullOrEmpty()) {
            // Glide loads the portrait only when it is non-null and non-empty; otherwise the
            // ImageView keeps what the layout gives it. CircleCrop crops the image to a circle
            // before it is shown.
            Glide.with(this).load(userInfo.portrait).apply(RequestOptions.bitmapTransform(CircleCrop())).into(findCachedView<ImageView>(R.id.iv_template_portrait))
        }
        findCachedView<TextView>(R.id.tv_template_name1).setText(userInfo.userName)
        findCachedView<TextView>(R.id.tv_template_sex).setText(userInfo.sex)
        findCachedView<TextView>(R.id.tv_template_native_place).setText(userInfo.nativePlace)
        findCachedView<TextView>(R.id.tv_template_age).setText(userInfo.userAge)
        findCachedView<TextView>(R.id.tv_template_tel).setText(userInfo.tel)
        findCachedView<TextView>(R.id.tv_template_email).setText(userInfo.email)
        // Only the first intention (index 0) is shown. The size guard keeps get(0) from throwing
        // on an empty list, and in that case these four fields keep their layout text.
        if (userInfo.intentions.size > 0) {
            findCachedView<TextView>(R.id.tv_template_salary).setText(userInfo.intentions.get(0).getSalary())
            findCachedView<TextView>(R.id.tv_template_work_age).setText(userInfo.intentions.get(0).getWorkYear())
            findCachedView<TextView>(R.id.tv_template_addr).setText(userInfo.intentions.get(0).getWorkAddr())
            findCachedView<TextView>(R.id.tv_template_position).setText(userInfo.intentions.get(0).getPosition())
        }
        // The first education entry supplies the single education label, while the full list still
        // goes to the education adapter below.
        if (userInfo.educationals.size > 0) {
            findCachedView<TextView>(R.id.tv_template_education).setText(userInfo.educationals.get(0).getEducation())
        }
        // Each list gets a vertical LinearLayoutManager before its adapter, because a RecyclerView
        // with no layout manager lays out no rows.
        findCachedView<RecyclerView>(R.id.recycler_template_educational_bg).setLayoutManager(LinearLayoutManager(this))
        findCachedView<RecyclerView>(R.id.recycler_template_educational_bg).setAdapter(EducationAdapter(userInfo.educationals))
        findCachedView<RecyclerView>(R.id.recycler_template_work).setLayoutManager(LinearLayoutManager(this))
        findCachedView<RecyclerView>(R.id.recycler_template_work).setAdapter(WorkAdapter(userInfo.works))
        findCachedView<RecyclerView>(R.id.recycler_template_specialty).setLayoutManager(LinearLayoutManager(this))
        findCachedView<RecyclerView>(R.id.recycler_template_specialty).setAdapter(SkillAdapter(userInfo.skills))
        // A null or empty advantage collapses the view with GONE, so it takes no space. Otherwise
        // the view is set to VISIBLE and then filled.
        if (userInfo.advantage.isNullOrEmpty())
            findCachedView<TextView>(R.id.tv_template_advantage).setVisibility(View.GONE)
        else {
            findCachedView<TextView>(R.id.tv_template_advantage).setVisibility(View.VISIBLE)
            findCachedView<TextView>(R.id.tv_template_advantage).setText(userInfo.advantage)
        }
    }

    // Views already looked up, keyed by id
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Creates the map on first use, then returns the stored view for id. On a miss it calls
     * findViewById once and stores the result. For example, tv_template_advantage is requested
     * three times when advantage is non-blank, and only the first request searches the view tree.
     * The cast to T is unchecked, so the caller's type argument must match the real view class.
     */
    fun <T : View?> findCachedView(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap<Int, View>()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view as T
    }

    /**
     * The layout resource for this template.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_template1
    }
}
