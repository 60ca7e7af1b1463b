/*
 * Builds the 我的 menu: four MineItem rows, each an icon and a label, are handed to MineItemAdapter
 * and listed in a RecyclerView. A click listener sends each row, by its list position, to the
 * feedback screen, the about screen or PrivacyActivity.
 */
package com.rd.jianli.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.rd.jianli.R
import com.rd.jianli.adapter.MineItemAdapter
import com.rd.jianli.entity.MineItem
import com.rd.jianli.base.BaseActivity
import org.jetbrains.anko.startActivity

class MineActivity: BaseActivity() {

    override fun getLayoutId() = R.layout.activity_mine

    override fun initViews() {
        val topBarLayout = findViewById<QMUITopBarLayout>(R.id.topbar)
        topBarLayout.setTitle("我的")
        topBarLayout.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        // The order of these adds fixes each row's position, and the click handler below switches
        // on that position, so inserting or reordering items must be matched there.
        val mineItems = ArrayList<MineItem>()
        mineItems.add(MineItem(R.mipmap.ic_mine_feedback, "建议一下"))
        mineItems.add(MineItem(R.mipmap.ic_mine_about_us, "关于我们"))
        mineItems.add(MineItem(R.mipmap.ic_mine_privacy_policy, "隐私政策"))
        mineItems.add(MineItem(R.mipmap.ic_mine_user_agreement, "用户协议"))

        val itemAdapter = MineItemAdapter(mineItems)
        itemAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Positions 2 and 3 both open PrivacyActivity, passing 0 for the 隐私政策 row and 1
                // for the 用户协议 row; a position outside 0..3 does nothing.
                when(position) {
                    0 -> {
                        startActivity<FeedbackActivity>()
                    }
                    1 -> {
                        startActivity<AboutActivity>()
                    }
                    2 -> {
                        PrivacyActivity.start(this@MineActivity, 0)
                    }
                    3 -> {
                        PrivacyActivity.start(this@MineActivity, 1)
                    }
                }
            }
        })
        // A LinearLayoutManager with its default orientation stacks the rows vertically.
        findViewById<RecyclerView>(R.id.recycler_mine).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_mine).adapter = itemAdapter
    }

}
