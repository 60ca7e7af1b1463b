/*
 * Lets the user create or edit one job intention (occupation, position, city, work years, salary)
 * and store it. initViews picks edit or create mode from the serializable "data" extra, prefills
 * the form when editing, then builds the three pickers and binds taps on the read-only fields to
 * them. Picker callbacks write selections into those fields. saveIntention reads every field back,
 * stops at the first empty one with a dialog, then updates the existing record or links the new
 * one to the user info before finishing.
 */
package com.rd.jianli.activity.personal

import android.graphics.Color
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.rd.jianli.R
import com.rd.jianli.base.BaseActivity
import com.rd.jianli.entity.Intention
import com.rd.jianli.entity.UserInfo
import com.rd.jianli.utils.CommonUtils

import f.a.a.a.g_2
import f.a.a.b.b
import f.a.a.b.d_2
import f.a.a.b.e_2

class IntentionActivity : BaseActivity() {
    /**
     * Entity behind the form: the "data" extra in edit mode, otherwise a fresh Intention;
     * saveIntention copies the form values into it.
     */
    private var intention: Intention? = null
    /**
     * The pickers are null until initPickers runs, so the click handlers reach them through safe
     * calls.
     */
    private var workYearPicker: d_2? = null
    private var salaryPicker: b? = null
    private var addressPicker: f.a.a.b.a? = null
    /**
     * Starts true and turns false only when no "data" extra arrives; on save it chooses between
     * updating and creating.
     */
    private var isEditing = true

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_intention
    }

    override fun initViews() {
        val topBar = findViewById<QMUITopBarLayout>(R.id.topbar)
        topBar.setTitle("求职意向")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        val rightBtn = topBar.addRightTextButton("保存", R.id.topbar_right_btn1)
        rightBtn.setTextColor(Color.WHITE)
        rightBtn.setOnClickListener { saveIntention() }

        // 判断是新增还是修改
        val obj = intent.getSerializableExtra("data")
        // A non-null extra means edit mode; the cast throws if the sender stored anything other
        // than an Intention under "data".
        if (obj != null) {
            intention = obj as Intention
            fillFields()
        } else {
            intention = Intention()
            isEditing = false
        }
        initPickers()
        bindPickerClicks()
    }

    private fun saveIntention() {
        // Each value is copied into intention before its check, so when a later check fails the
        // earlier values are already set on the object; only the first empty field gets a dialog.
        intention?.occupation = findViewById<EditText>(R.id.et_personal_info_occupation).text.toString()
        if (TextUtils.isEmpty(intention?.occupation)) {
            val occupationDialog = QMUIDialog.MessageDialogBuilder(this)
            occupationDialog.setTitle("提示")
            occupationDialog.setMessage("请输入期望职业！")
            occupationDialog.addAction("确认", OccupationDismissListener)
            occupationDialog.show()
            return
        }
        intention?.position = findViewById<EditText>(R.id.et_personal_info_position).text.toString()
        if (TextUtils.isEmpty(intention?.position)) {
            val positionDialog = QMUIDialog.MessageDialogBuilder(this)
            positionDialog.setTitle("提示")
            positionDialog.setMessage("请输入职位名称！")
            positionDialog.addAction("确认", PositionDismissListener)
            positionDialog.show()
            return
        }
        // City, work years and salary are TextViews filled only by prefill or picker callbacks, so
        // empty means nothing was chosen.
        intention?.workAddr = findViewById<TextView>(R.id.et_personal_info_work_addr).text.toString()
        if (TextUtils.isEmpty(
                intention?.workAddr
            )
        ) {
            val workAddrDialog = QMUIDialog.MessageDialogBuilder(this)
            workAddrDialog.setTitle("提示")
            workAddrDialog.setMessage("请选择期望城市！")
            workAddrDialog.addAction("确认", WorkAddrDismissListener)
            workAddrDialog.show()
            return
        }
        intention?.workYear = findViewById<TextView>(R.id.et_personal_info_work_year).text.toString()
        if (TextUtils.isEmpty(
                intention?.workYear
            )
        ) {
            val workYearDialog = QMUIDialog.MessageDialogBuilder(this)
            workYearDialog.setTitle("提示")
            workYearDialog.setMessage("请选择工作经验！")
            workYearDialog.addAction("确认", WorkYearDismissListener)
            workYearDialog.show()
            return
        }
        intention?.salary = findViewById<TextView>(R.id.et_personal_info_salary).text.toString()
        if (TextUtils.isEmpty(intention?.salary)) {
            val salaryDialog = QMUIDialog.MessageDialogBuilder(this)
            salaryDialog.setTitle("提示")
            salaryDialog.setMessage("请选择薪资要求！")
            salaryDialog.addAction("确认", SalaryDismissListener)
            salaryDialog.show()
            return
        }
        // Edit mode rewrites the existing record by its own id; create mode attaches the intention
        // to the user info.
        if (isEditing) {
            intention?.let { it.update(it.id) }
        } else {
            var userInfo = UserInfo.getUserInfo()
            var newFlag = false
            // Flag 0 is handled as having no stored user info: a new UserInfo with flag 1 is built
            // and later saved rather than updated.
            if (userInfo.flag == 0) {
                userInfo = UserInfo()
                userInfo.setFlag(1)
                newFlag = true
            }
            userInfo.intentions.add(intention)
            intention?.setUserInfo(userInfo)
            // The intention is saved after linking and before the user info, which is then saved
            // if new or updated by its id.
            intention?.save()
            if (newFlag) {
                userInfo.save()
            } else {
                userInfo.update(userInfo.id)
            }
        }
        finish()
    }

    /**
     * Runs only in edit mode; null properties leave the matching field empty.
     */
    private fun fillFields() {
        findViewById<EditText>(R.id.et_personal_info_occupation).setText(intention?.occupation)
        findViewById<EditText>(R.id.et_personal_info_position).setText(intention?.position)
        findViewById<TextView>(R.id.et_personal_info_work_addr).text = intention?.workAddr
        findViewById<TextView>(R.id.et_personal_info_work_year).text = intention?.workYear
        findViewById<TextView>(R.id.et_personal_info_salary).text = intention?.salary
    }

    /**
     * Taps on the three choice fields call j() on the matching picker; safe calls skip a picker
     * that is still null.
     */
    private fun bindPickerClicks() {
        findViewById<TextView>(R.id.et_personal_info_work_addr).setOnClickListener {
            addressPicker?.j()
        }
        findViewById<TextView>(R.id.et_personal_info_work_year).setOnClickListener {
            workYearPicker?.j()
        }
        findViewById<TextView>(R.id.et_personal_info_salary).setOnClickListener {
            salaryPicker?.j()
        }
    }

    private fun initPickers() {
        // 工作经验（普通选择器），描述"1年"-"60年"
        val workYears = ArrayList<String>()
        // Builds 60 labels, "1年" through "60年"; the callback given to z writes the chosen label
        // into the work-year field.
        var i = 1
        while (i <= 60) {
            workYears.add("${i}年")
            ++i
        }
        workYearPicker = d_2(this, workYears)
        workYearPicker?.z(object : e_2.b<String> {
            override fun a(i: Int, s: String) {
                findViewById<TextView>(R.id.et_personal_info_work_year).text = s
            }
        })

        // 薪资（组合选择器），描述"1k"-"99k"
        val salaryFrom = ArrayList<String>()
        // salaryFrom holds "1k".."99k" and salaryTo "2k".."100k", both 99 long, so equal indexes
        // are one k apart: index 4 gives "5k" and "6k".
        var ii = 1
        while (ii <= 99) {
            salaryFrom.add("${ii}k")
            ++ii
        }
        val salaryTo = ArrayList<String>()
        i = 2
        while (i <= 100) {
            salaryTo.add("${i}k")
            ++i
        }
        salaryPicker = b(this, salaryFrom, salaryTo)
        salaryPicker?.B("-", "")
        // A left-column change calls C with the left index for both arguments; the right-column
        // callback does nothing.
        salaryPicker?.A(object : b.d_2 {
            override fun b(leftIndex: Int, leftValue: String?) {
                // 联动
                salaryPicker?.C(leftIndex, leftIndex)
            }

            override fun a(
                rightIndex: Int,
                rightValue: String?
            ) {
            }
        })
        salaryPicker?.z(object : b.c {
            override fun a(
                leftIndex: Int,
                rightIndex: Int
            ) {
                // Joins the labels with a dash, e.g. leftIndex 4 and rightIndex 9 give "5k-11k".
                findViewById<TextView>(R.id.et_personal_info_salary).text = salaryFrom[leftIndex] + "-" + salaryTo[rightIndex]
            }
        })

        // 城市（联动选择器）
        val json = CommonUtils.readAssetFile(
            this,
            "city.json"
        )
        // The token keeps the element type g_2, which a plain class literal would lose to erasure,
        // so Gson builds g_2 items from city.json.
        val provinceTypeToken = ProvinceListTypeToken()
        // A JSON shape mismatch would only fail later, on element access.
        val provinceList = Gson().fromJson<ArrayList<g_2>>(json, provinceTypeToken.type)
        addressPicker = f.a.a.b.a(this, provinceList)
        addressPicker?.w(true)
        addressPicker?.x(object : f.a.a.b.a.e_2 {
            override fun a(province: g_2, city: f.a.a.a.b, district: f.a.a.a.c?) {
                // Shows province.b() directly followed by city.b() with no separator; the district
                // argument is ignored.
                findViewById<TextView>(R.id.et_personal_info_work_addr).text = province.b() + city.b()
            }
        })
    }
}
