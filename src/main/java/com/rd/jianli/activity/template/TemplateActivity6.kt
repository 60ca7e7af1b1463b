/*
 * Fills a résumé template screen from the profile returned by UserInfo.getUserInfo(). initViews
 * reads that profile once, writes its scalar fields into text views, and binds its education, work
 * and skill lists to three vertical RecyclerViews through their adapters. Every view is reached
 * through getCachedView, which keeps a map from view id to view so each id is usually looked up
 * with findViewById only once. Where the profile holds a list but the header shows one value, only
 * the first entry is read.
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
import java.util.HashMap

class TemplateActivity6 : BaseActivity() {
    override fun initViews() {
        val userInfo = UserInfo.getUserInfo()
        (getCachedView(R.id.tv_template_name) as TextView).text = userInfo.userName
        (getCachedView(R.id.tv_template_position) as TextView).text = userInfo.getTemplate4Info1()
        // The portrait is loaded only when its path is non-null and non-empty; otherwise the image
        // view keeps what the layout gives it. CircleCrop crops the image to a circle.
        if (userInfo.portrait != null && userInfo.portrait.isNotEmpty()) {
            Glide.with(this).load(userInfo.portrait).apply(RequestOptions.bitmapTransform(CircleCrop())).into(getCachedView(R.id.iv_template_portrait) as ImageView)
        }

        (getCachedView(R.id.tv_template_name1) as TextView).text = userInfo.userName
        (getCachedView(R.id.tv_template_sex) as TextView).text = userInfo.sex
        (getCachedView(R.id.tv_template_native_place) as TextView).text = userInfo.nativePlace
        (getCachedView(R.id.tv_template_age) as TextView).text = userInfo.userAge
        (getCachedView(R.id.tv_template_tel) as TextView).text = userInfo.tel
        (getCachedView(R.id.tv_template_email) as TextView).text = userInfo.email
        // Only the first intention fills salary, work years and address; with an empty list these
        // three views keep their layout text.
        if (userInfo.intentions.size > 0) {
            (getCachedView(R.id.tv_template_salary) as TextView).text = userInfo.intentions[0].salary
            (getCachedView(R.id.tv_template_work_age) as TextView).text = userInfo.intentions[0].workYear
            (getCachedView(R.id.tv_template_addr) as TextView).text = userInfo.intentions[0].workAddr
        }
        // The header shows only the first entry's education level; the full list is bound to the
        // recycler below.
        if (userInfo.educationals.size > 0) {
            (getCachedView(R.id.tv_template_education) as TextView).text = userInfo.educationals[0].education
        }


        val education_rv = getCachedView(R.id.recycler_template_educational_bg) as RecyclerView
        // Each RecyclerView gets its own LinearLayoutManager, vertical by default, since one
        // manager cannot be attached to two RecyclerViews.
        education_rv.layoutManager = LinearLayoutManager(this)
        education_rv.adapter = EducationAdapter(userInfo.educationals)

        val work_rv = getCachedView(R.id.recycler_template_work) as RecyclerView
        work_rv.layoutManager = LinearLayoutManager(this)
        work_rv.adapter = WorkAdapter(userInfo.works)

        val skill_rv = getCachedView(R.id.recycler_template_specialty) as RecyclerView
        skill_rv.layoutManager = LinearLayoutManager(this)
        skill_rv.adapter = SkillAdapter(userInfo.skills)

        val userAdvantageView = (getCachedView(R.id.tv_template_advantage) as TextView)
        val visable:Int
        // A null or empty advantage hides the view with GONE, so it takes no space; any other
        // value is shown as the text.
        if (userInfo.advantage == null || userInfo.advantage.isEmpty()) {
            visable = View.GONE
        } else {
            visable = View.VISIBLE
            (getCachedView(R.id.tv_template_advantage) as TextView).text = userInfo.advantage
        }
        userAdvantageView.setVisibility(visable)
    }

    override fun getLayoutId(): Int = R.layout.activity_template6

    // Views looked up by id are cached so repeated lookups skip findViewById
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * The map is created on first call. A miss runs findViewById and stores the result; a null
     * result is stored as null, so the next call for that id looks it up again.
     */
    fun getCachedView(id: Int) : View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }
}
