/*
 * Edits the user's basic profile. initViews loads the stored UserInfo record and fills the form
 * when it was saved before. It then wires each field to its input: typed text, a menu dialog, or a
 * list object whose callback writes the chosen text into the field. The views hold the form state
 * until Save is tapped. validateAndSave then copies each view's text into the shared userInfo
 * object field by field, stops at the first empty or malformed entry with a dialog, and otherwise
 * either updates or inserts the record (chosen by isUpdate) and closes the screen.
 */
package com.rd.jianli.activity.personal

import android.graphics.Color
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.github.promeg.pinyinhelper.Pinyin
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.rd.jianli.R
import com.rd.jianli.base.BaseActivity
import com.rd.jianli.entity.UserInfo
import com.rd.jianli.utils.CommonUtils

class BaseInfoActivity : BaseActivity() {
    /**
     * Record being edited; after initViews it is never null, holding either the loaded record or a
     * fresh one, and both the portrait handler and validateAndSave mutate it.
     */
    private var userInfo: UserInfo? = null
    /**
     * Built once in initViews, one from the age strings and one from the height strings; the click
     * handlers on those two fields call j() on them.
     */
    private var agePicker: f.a.a.b.d_2? = null
    private var heightPicker: f.a.a.b.d_2? = null
    /**
     * Both this and addressPicker are built from the same parsed list of provinces; only their
     * callbacks differ in which parts they join into the field text.
     */
    private var nativePlacePicker: f.a.a.b.a? = null
    private var addressPicker: f.a.a.b.a? = null
    /**
     * Starts true and stays true only when initViews finds a record with flag 1; otherwise
     * validateAndSave calls save() instead of update().
     */
    private var isUpdate = true

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_base_info
    }

    override fun initViews() {
        val topBar = findViewById<QMUITopBarLayout>(R.id.topbar)
        topBar.setTitle("基本信息")
        // Leaving by the back button discards view edits, but a portrait path already set on
        // userInfo stays on that in-memory object.
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        val textButton = topBar.addRightTextButton(
            "保存",
            R.id.topbar_right_btn1
        )
        textButton.setTextColor(Color.WHITE)
        // Saving goes only through validateAndSave, which may stop at a dialog instead of closing
        // the screen.
        textButton.setOnClickListener { validateAndSave() }
        userInfo = UserInfo.getUserInfo()
        // A null result from getUserInfo() also falls to the else branch, so the form starts empty
        // in that case too.
        if (userInfo?.flag == 1) {
            fillForm()
        } else {
            userInfo = UserInfo()
            // The new object gets flag 1 before it is saved, the same value this check looks for.
            userInfo!!.flag = 1
            isUpdate = false
        }

        val ageList= ArrayList<String>()
        // The range is inclusive, so there are 53 entries from "18岁" to "70岁"; the chosen string
        // goes into the field as is, so the stored age keeps the suffix.
        for (i in 18..70){
            ageList.add("$i" +"岁")
        }

        agePicker = f.a.a.b.d_2(this, ageList)
        agePicker!!.z(object : f.a.a.b.e_2.b<String> {
            // Only the item text is used, not the position; it is written into the age field,
            // where validateAndSave later reads it.
            override fun a(position: Int, item: String) {
                val age = findViewById<TextView>(R.id.et_personal_info_base_age)
                age.text = item
            }
        })

        val heightList= ArrayList<String>()
        // 80 through 300 inclusive gives 221 entries such as "80cm"; as with age, the unit stays
        // in the stored text.
        for (i in 80..300){
            heightList.add("${i}cm")
        }

        heightPicker = f.a.a.b.d_2(this, heightList)
        heightPicker!!.z(object : f.a.a.b.e_2.b<String> {
            override fun a(position: Int, item: String) {
                val height = findViewById<TextView>(R.id.et_personal_info_base_height)
                height.text = item
            }
        })

        val cityListJsonStr = CommonUtils.readAssetFile(this, "city.json")
        // The anonymous TypeToken subclass carries the full generic type, which a plain class
        // literal would lose to erasure, so Gson builds list elements of type f.a.a.a.g_2.
        val provinces = Gson().fromJson<ArrayList<f.a.a.a.g_2>>(cityListJsonStr, object : TypeToken<ArrayList<f.a.a.a.g_2>>() {}.type)
        nativePlacePicker = f.a.a.b.a(this, provinces)
        nativePlacePicker!!.w(true)
        nativePlacePicker?.x(f.a.a.b.a.e_2 { province: f.a.a.a.g_2, city: f.a.a.a.b, county: f.a.a.a.c? ->
            val address = findViewById<TextView>(R.id.et_personal_info_base_native_place)
            // The native place joins province.b() and city.b() with no separator; the county
            // argument is not used here.
            address.text = province.b() + city.b()
        })

        addressPicker = f.a.a.b.a(this, provinces)
        addressPicker!!.x(f.a.a.b.a.e_2 { province: f.a.a.a.g_2, city: f.a.a.a.b, county: f.a.a.a.c? ->
            val address = findViewById<TextView>(R.id.et_personal_info_base_addr)
            // Unlike the native place, the address also appends county.b(), and county is asserted
            // non-null at this point.
            address.text = province.b() + city.b()+ county!!.b()
        })

        findViewById<ImageView>(R.id.iv_portrait).setOnClickListener {
            g.e.a.a.a.a_4.a(this@BaseInfoActivity,1, object : g.e.a.a.b {
                override fun a(imgPathList: List<String?>) {
                    // Only the first path is used; an empty list leaves both the shown image and
                    // userInfo unchanged.
                    if(imgPathList.size>0){
                        Glide.with(this@BaseInfoActivity)
                            .load(imgPathList[0])
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(findViewById<ImageView>(R.id.iv_portrait))

                        // The path is set on userInfo at once, but it reaches storage only through
                        // the update() or save() call at the end of a validateAndSave that passes
                        // every check.
                        userInfo?.setPortrait(imgPathList[0])
                    }
                }
            })
        }

        findViewById<TextView>(R.id.et_personal_info_base_sex).setOnClickListener {
            val items = arrayOf("男", "女")
            val builder = QMUIDialog.MenuDialogBuilder(this)
            // which is the tapped index into items, so the field text becomes the label itself;
            // for example, index 1 gives "女".
            builder.addItems(items) { dialog, which ->
                val sex = findViewById<TextView>(R.id.et_personal_info_base_sex)
                sex.text = items[which]
                dialog.dismiss()
            }
            builder.show()
        }

        findViewById<TextView>(R.id.et_personal_info_base_age).setOnClickListener {
            agePicker?.j()
        }
        findViewById<TextView>(R.id.et_personal_info_base_marriage).setOnClickListener {
            val items = arrayOf("未婚", "已婚")
            val builder = QMUIDialog.MenuDialogBuilder(this)
            builder.addItems(items) { dialog, which ->
                val marriage = findViewById<TextView>(R.id.et_personal_info_base_marriage)
                marriage.text = items[which]
                dialog.dismiss()
            }
            builder.show()
        }

        findViewById<TextView>(R.id.et_personal_info_base_native_place).setOnClickListener {
            // The native place and address handlers are the only ones here that call hideKeyboard
            // before opening their list.
            CommonUtils.hideKeyboard(this)
            nativePlacePicker?.j()
        }

        findViewById<TextView>(R.id.et_personal_info_base_addr).setOnClickListener {
            CommonUtils.hideKeyboard(this)
            addressPicker?.j()
        }

        findViewById<TextView>(R.id.et_personal_info_base_height).setOnClickListener {
            heightPicker?.j()
        }
        findViewById<TextView>(R.id.et_personal_info_base_political_outlook).setOnClickListener {
            // As with sex and marriage, the field stores the chosen label text, not its index.
            val items = arrayOf("群众", "团员", "党员")
            val builder = QMUIDialog.MenuDialogBuilder(this)
            builder.addItems(items) { dialog, which ->
                val politicalOutlook = findViewById<TextView>(R.id.et_personal_info_base_political_outlook)
                politicalOutlook.text = items[which]
                dialog.dismiss()
            }
            builder.show()
        }
    }

    /**
     * Copies each stored value into its view; with the safe calls, a missing value shows as empty
     * text rather than failing. It runs only when initViews found a flagged record, before any
     * callback can change the fields.
     */
    private fun fillForm(){
        val userName = findViewById<EditText>(R.id.et_personal_info_base_name)
        userName.setText(userInfo?.getUserName())
        val sex = findViewById<TextView>(R.id.et_personal_info_base_sex)
        sex.text = userInfo?.getSex()
        val age = findViewById<TextView>(R.id.et_personal_info_base_age)
        age.text = userInfo?.getUserAge()
        val email = findViewById<EditText>(R.id.et_personal_info_base_email)
        email.setText(userInfo?.getEmail())
        val tel = findViewById<EditText>(R.id.et_personal_info_base_tel)
        tel.setText(userInfo?.getTel())

        val userNameE = findViewById<EditText>(R.id.et_personal_info_base_name)
        userNameE.setText(userInfo?.getUserName())
        val nativePlace = findViewById<TextView>(R.id.et_personal_info_base_native_place)
        nativePlace.text = userInfo?.getNativePlace()
        val address = findViewById<TextView>(R.id.et_personal_info_base_addr)
        address.text = userInfo?.getAddr()
        val marriage = findViewById<TextView>(R.id.et_personal_info_base_marriage)
        marriage.text = userInfo?.getMarriage()
        val nation = findViewById<EditText>(R.id.et_personal_info_base_nation)
        nation.setText(userInfo?.getNation())
        val height = findViewById<TextView>(R.id.et_personal_info_base_height)
        height.text = userInfo?.getHeight()

        val politicalOutlook = findViewById<TextView>(R.id.et_personal_info_base_political_outlook)
        politicalOutlook.text = userInfo?.getPoliticalOutlook()
    }

    /**
     * Each listener object below only dismisses the dialog that was clicked, whatever the index;
     * dialog is asserted non-null.
     */
    private object NameMissingDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog?, index: Int) {
            dialog!!.dismiss()
        }
    }

    private object SexMissingDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog?, index: Int) {
            dialog!!.dismiss()
        }
    }

    private object AgeMissingDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog?, index: Int) {
            dialog!!.dismiss()
        }
    }

    private object EmailMissingDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog?, index: Int) {
            dialog!!.dismiss()
        }
    }

    /**
     * Used for the format failure, after the emptiness check has already passed.
     */
    private object EmailInvalidDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog?, index: Int) {
            dialog!!.dismiss()
        }
    }

    private object TelMissingDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog?, index: Int) {
            dialog!!.dismiss()
        }
    }

    private object TelInvalidDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog?, index: Int) {
            dialog!!.dismiss()
        }
    }

    private object NativePlaceMissingDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog?, index: Int) {
            dialog!!.dismiss()
        }
    }

    private object AddressMissingDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog?, index: Int) {
            dialog!!.dismiss()
        }
    }

    private object MarriageMissingDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog?, index: Int) {
            dialog!!.dismiss()
        }
    }

    private object NationMissingDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog?, index: Int) {
            dialog!!.dismiss()
        }
    }

    private object PoliticalMissingDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog?, index: Int) {
            dialog!!.dismiss()
        }
    }

    /**
     * Checks run in a fixed order: name, sex, age, email, phone, native place, address, marriage,
     * nation, then political outlook. Each step writes the view text into userInfo before testing
     * it. So when a later check fails, the earlier fields are already changed in memory but
     * nothing is stored. The first failure shows one dialog and returns.
     */
    private fun validateAndSave(){
        val userNameE = findViewById<EditText>(R.id.et_personal_info_base_name)
        userInfo?.setUserName(userNameE.text.toString())
        if(userInfo?.getUserName().isNullOrEmpty()){
            QMUIDialog.MessageDialogBuilder(this@BaseInfoActivity)
                .setTitle("提示")
                .setMessage("请输入姓名！")
                .addAction("确认", NameMissingDialogListener)
                .show()
            return
        }
        // Runs only after the name check passes, so the pinyin form is never built from an empty
        // name; the syllables are joined with a single space.
        userInfo?.setUserNameS(Pinyin.toPinyin(userInfo!!.getUserName(), " "))


        val sex = findViewById<TextView>(R.id.et_personal_info_base_sex)
        userInfo?.setSex(sex.text.toString())
        if(userInfo?.getSex().isNullOrEmpty()){
            QMUIDialog.MessageDialogBuilder(this@BaseInfoActivity)
                .setTitle("提示")
                .setMessage("请选择性别！")
                .addAction("确认", SexMissingDialogListener)
                .show()
            return
        }

        val age = findViewById<TextView>(R.id.et_personal_info_base_age)
        userInfo?.setUserAge(age.text.toString())
        if(userInfo?.getUserAge().isNullOrEmpty()){
            QMUIDialog.MessageDialogBuilder(this@BaseInfoActivity)
                .setTitle("提示")
                .setMessage("请选择年龄！")
                .addAction("确认", AgeMissingDialogListener)
                .show()
            return
        }
        val email = findViewById<EditText>(R.id.et_personal_info_base_email)
        userInfo?.setEmail(email.text.toString())
        // Empty is tested before format, so each case gets its own message and isEmail only ever
        // receives non-empty text.
        if(userInfo?.getEmail().isNullOrEmpty()){
            QMUIDialog.MessageDialogBuilder(this@BaseInfoActivity)
                .setTitle("提示")
                .setMessage("请输入邮箱！")
                .addAction("确认", EmailMissingDialogListener)
                .show()
            return
        }
        if(!CommonUtils.isEmail(userInfo?.getEmail())){
            QMUIDialog.MessageDialogBuilder(this@BaseInfoActivity)
                .setTitle("提示")
                .setMessage("请正确的邮箱！")
                .addAction("确认", EmailInvalidDialogListener)
                .show()
            return
        }
        val tel = findViewById<EditText>(R.id.et_personal_info_base_tel)
        userInfo?.setTel(tel.text.toString())
        // The phone number follows the same two-step order as email: first the emptiness check,
        // then isPhone.
        if(userInfo?.getTel().isNullOrEmpty()){
            QMUIDialog.MessageDialogBuilder(this@BaseInfoActivity)
                .setTitle("提示")
                .setMessage("请输入电话！")
                .addAction("确认", TelMissingDialogListener)
                .show()
            return
        }
        if(!CommonUtils.isPhone(userInfo?.getTel())){
            QMUIDialog.MessageDialogBuilder(this@BaseInfoActivity)
                .setTitle("提示")
                .setMessage("请正确的手机号！")
                .addAction("确认", TelInvalidDialogListener)
                .show()
            return
        }

        val nativePlace = findViewById<TextView>(R.id.et_personal_info_base_native_place)
        userInfo?.setNativePlace(nativePlace.text.toString())
        if(userInfo?.getNativePlace().isNullOrEmpty()){
            QMUIDialog.MessageDialogBuilder(this@BaseInfoActivity)
                .setTitle("提示")
                .setMessage("请选择籍贯！")
                .addAction("确认", NativePlaceMissingDialogListener)
                .show()
            return
        }
        val address = findViewById<TextView>(R.id.et_personal_info_base_addr)
        userInfo?.setAddr(address.text.toString())
        if(userInfo?.getAddr().isNullOrEmpty()){
            QMUIDialog.MessageDialogBuilder(this@BaseInfoActivity)
                .setTitle("提示")
                .setMessage("请选择住址！")
                .addAction("确认", AddressMissingDialogListener)
                .show()
            return
        }
        val marriage = findViewById<TextView>(R.id.et_personal_info_base_marriage)
        userInfo?.setMarriage(marriage.text.toString())
        if(userInfo?.getMarriage().isNullOrEmpty()){
            QMUIDialog.MessageDialogBuilder(this@BaseInfoActivity)
                .setTitle("提示")
                .setMessage("请选择婚姻状况！")
                .addAction("确认", MarriageMissingDialogListener)
                .show()
            return
        }
        val nation = findViewById<EditText>(R.id.et_personal_info_base_nation)
        userInfo?.setNation(nation.text.toString())
        if(userInfo?.getNation().isNullOrEmpty()){
            QMUIDialog.MessageDialogBuilder(this@BaseInfoActivity)
                .setTitle("提示")
                .setMessage("请输入民族！")
                .addAction("确认", NationMissingDialogListener)
                .show()
            return
        }
        val height = findViewById<TextView>(R.id.et_personal_info_base_height)
        // Height is the only field read in this method that is copied without an emptiness check,
        // so it can be stored blank.
        userInfo?.setHeight(height.text.toString())

        val politicalOutlook = findViewById<TextView>(R.id.et_personal_info_base_political_outlook)
        userInfo?.setPoliticalOutlook(politicalOutlook.text.toString())
        if(userInfo?.getPoliticalOutlook().isNullOrEmpty()){
            QMUIDialog.MessageDialogBuilder(this@BaseInfoActivity)
                .setTitle("提示")
                .setMessage("请选择政治面貌！")
                .addAction("确认", PoliticalMissingDialogListener)
                .show()
            return
        }

        // Chooses between updating the existing record by id and inserting a new one, based on
        // what initViews found.
        if(isUpdate)
            userInfo?.update(userInfo!!.getId())
        else
            userInfo?.save()

        // The screen closes only after one of the two persistence calls; every failed check
        // returns earlier and keeps the form open for correction.
        finish()
    }
}
