/*
 * Fills a text-only résumé layout from UserInfo.getUserInfo(): the name, two free-text blocks,
 * education, work and skill lists, and a self-evaluation view shown only when it has text. Each
 * view is fetched through findCachedView, which keeps every findViewById result in a per-instance
 * map. The lookups only find views once the layout returned by getLayoutId is in the activity.
 */
package com.rd.jianli.activity.template

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rd.jianli.R
import com.rd.jianli.adapter.EducationAdapter
import com.rd.jianli.adapter.SkillAdapter
import com.rd.jianli.adapter.WorkAdapter
import com.rd.jianli.base.BaseActivity
import com.rd.jianli.entity.UserInfo

class TemplateActivity3 : BaseActivity() {

    override fun initViews() {
        val userInfo = UserInfo.getUserInfo()
        findCachedView<TextView>(R.id.tv_template_name).setText(userInfo.userName)
        findCachedView<TextView>(R.id.tv_template_info).setText(userInfo.template2Info1)
        findCachedView<TextView>(R.id.tv_template_contact).setText(userInfo.template2Info2)

        // The vertical LinearLayoutManager must be attached for rows to be laid out, and each
        // adapter receives its whole list.
        findCachedView<RecyclerView>(R.id.recycler_template_educational_bg).setLayoutManager(LinearLayoutManager(this))
        findCachedView<RecyclerView>(R.id.recycler_template_educational_bg).setAdapter(EducationAdapter(userInfo.educationals))
        findCachedView<RecyclerView>(R.id.recycler_template_work).setLayoutManager(LinearLayoutManager(this))
        findCachedView<RecyclerView>(R.id.recycler_template_work).setAdapter(WorkAdapter(userInfo.works))
        findCachedView<RecyclerView>(R.id.recycler_template_specialty).setLayoutManager(LinearLayoutManager(this))
        findCachedView<RecyclerView>(R.id.recycler_template_specialty).setAdapter(SkillAdapter(userInfo.skills))
        // GONE removes the blank self-evaluation from layout entirely. The else branch sets
        // VISIBLE explicitly before setting the text.
        if (userInfo.selfEvaluation.isNullOrEmpty())
            findCachedView<TextView>(R.id.tv_template_self_evaluation).setVisibility(View.GONE)
        else {
            findCachedView<TextView>(R.id.tv_template_self_evaluation).setVisibility(View.VISIBLE)
            findCachedView<TextView>(R.id.tv_template_self_evaluation).setText(userInfo.selfEvaluation)
        }
    }

    // Views already looked up, keyed by id
    private var viewCache: HashMap<Int, View>? = null

    /**
     * The map is created lazily on the first call. A missing id triggers a single findViewById,
     * whose result is cached. For example, tv_template_self_evaluation is searched once even
     * though initViews asks for it up to three times.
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

    override fun getLayoutId(): Int {
        return R.layout.activity_template3
    }
}
