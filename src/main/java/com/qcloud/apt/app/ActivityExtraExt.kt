/*
 * Builds explicit Intents for the app's screens and reads their extras back, as a flat set of
 * top-level extension functions that hold no state between calls. Each target has an intentTo
 * builder that sets the class and puts each argument under a key spelled like its parameter, and a
 * go function that repeats that setup and starts the activity from the receiving Context. On the
 * receiving side, extensions on a nullable Intent read each key back. Many keys, such as id,
 * batchKey, farmKey, status and isToday, are written for several targets but read by one getter.
 * The string written here and the string read must therefore stay identical, and a renamed key
 * must change in every builder and its getter together.
 */
package com.qcloud.apt.app

import android.content.Context
import com.qc.nyb.plus.data.CropOpt
import com.qc.nyb.plus.data.DataOnMap
import com.qc.nyb.plus.data.DevOpt1
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.data.FarmWorkOpt
import com.qc.nyb.plus.data.MaterialOpt
import com.qc.nyb.plus.data.ParcelizeOpt
import com.qc.nyb.plus.data.Stock
import com.qc.nyb.plus.ui.aty.AboutAty
import com.qc.nyb.plus.ui.aty.FarmWorkAty
import com.qc.nyb.plus.ui.aty.FarmWorkCalAty
import com.qc.nyb.plus.ui.aty.LauncherAty
import com.qc.nyb.plus.ui.aty.PubDevAty01
import com.qc.nyb.plus.ui.aty.PubDevAty02
import com.qc.nyb.plus.ui.aty.PubVideoAty
import com.qc.nyb.plus.ui.aty.RoleAty
import com.qc.nyb.plus.ui.u1.aty.CropOptAty
import com.qc.nyb.plus.ui.u1.aty.DevOptAty
import com.qc.nyb.plus.ui.u1.aty.DevPicOptAty
import com.qc.nyb.plus.ui.u1.aty.ExAty002
import com.qc.nyb.plus.ui.u1.aty.ExAty003
import com.qc.nyb.plus.ui.u1.aty.ExDevAty01
import com.qc.nyb.plus.ui.u1.aty.ExDevAty02
import com.qc.nyb.plus.ui.u1.aty.FarmDetailAty
import com.qc.nyb.plus.ui.u1.aty.FarmMgtAty
import com.qc.nyb.plus.ui.u1.aty.FarmModifyAty
import com.qc.nyb.plus.ui.u1.aty.FarmWorkDetailAty
import com.qc.nyb.plus.ui.u1.aty.FarmWorkExecuteAty
import com.qc.nyb.plus.ui.u1.aty.FarmWorkModifyAty
import com.qc.nyb.plus.ui.u1.aty.FarmWorkOptAty
import com.qc.nyb.plus.ui.u1.aty.HomeAty
import com.qc.nyb.plus.ui.u1.aty.LoginAty
import com.qc.nyb.plus.ui.u1.aty.MassifMgtAty
import com.qc.nyb.plus.ui.u1.aty.MaterialOptAty
import com.qc.nyb.plus.ui.u1.aty.SettingAty
import com.qc.nyb.plus.ui.u2.aty.CropAty3
import com.qc.nyb.plus.ui.u2.aty.CropAty4
import com.qc.nyb.plus.ui.u2.aty.MaterialAty1
import com.qc.nyb.plus.ui.u2.aty.MaterialAty2
import com.qc.nyb.plus.ui.u2.aty.MaterialAty3
import com.qc.nyb.plus.ui.u2.aty.MaterialAty4
import com.qc.nyb.plus.ui.u2.aty.PlantAddAct
import com.qc.nyb.plus.ui.u2.aty.StockAty1
import com.qc.nyb.plus.ui.u2.aty.StockAty2
import com.qc.nyb.plus.ui.u2.aty.StockAty3
import com.qc.nyb.plus.ui.u2.aty.StockAty4
import com.qc.nyb.plus.ui.u2.aty.StockAty5
import com.qc.nyb.plus.ui.u2.aty.StockAty6
import com.qc.nyb.plus.ui.u2.aty.StockAty7
import com.qc.nyb.plus.ui.u2.aty.SuptAty005
import com.qc.nyb.plus.ui.u2.aty.SuptAty006
import com.qc.nyb.plus.ui.u2.aty.SuptAty008
import com.qc.nyb.plus.ui.u2.aty.SuptCropAty01
import com.qc.nyb.plus.ui.u2.aty.SuptCropAty02
import com.qc.nyb.plus.ui.u2.aty.SuptCropAty03
import com.qc.nyb.plus.ui.u2.aty.SuptDevAty01
import com.qc.nyb.plus.ui.u2.aty.SuptDevAty02
import com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty01
import com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty02
import com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty03
import com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty04
import com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty05
import com.qc.nyb.plus.ui.u2.aty.SuptFarmActAty06
import com.qc.nyb.plus.ui.u2.aty.SuptHomeAty
import com.qc.nyb.plus.ui.u2.aty.SuptMassifAty01
import com.qc.nyb.plus.ui.u2.aty.SuptMassifAty02

// ====================================== com.qc.nyb.plus.ui.aty ======================================

fun Context.intentToAboutAty(
): android.content.Intent {
    // Returns the Intent without starting it, so the caller can add flags, start it for a result
    // or hand it on. The paired go function builds the same Intent and starts it at once.
    val intent = android.content.Intent()
    intent.setClass(this, AboutAty::class.java)
    return intent
}

/**
 * Starts the activity from whatever Context receives the call. Outside an Activity, the platform
 * normally requires FLAG_ACTIVITY_NEW_TASK, and no go function here sets it, so such callers
 * should take the intentTo builder and add the flag. An activity class absent from the manifest
 * makes startActivity throw ActivityNotFoundException.
 */
fun Context.goAboutAty(
) {
    val intent = android.content.Intent()
    intent.setClass(this, AboutAty::class.java)
    this.startActivity(intent)
}

/**
 * Every argument is stored even when null, so the key exists in the extras with a null value. The
 * Boolean? parameters cannot bind to the primitive boolean putExtra overload, so they go through
 * the Serializable overload as boxed values; isToday and isAddable still read them back as
 * booleans.
 */
fun Context.intentToFarmWorkAty(
    farmWorkStatus: String?,
    isToday: Boolean?,
    isAddable: Boolean?,
    title: String?,
    executorKey: String?,
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, FarmWorkAty::class.java)
    intent.putExtra("farmWorkStatus", farmWorkStatus)
    intent.putExtra("isToday", isToday)
    intent.putExtra("isAddable", isAddable)
    intent.putExtra("title", title)
    intent.putExtra("executorKey", executorKey)
    return intent
}

/**
 * Repeats the body of intentToFarmWorkAty instead of calling it. An extra added to or removed from
 * one must change in the other too, or the two ways of opening FarmWorkAty will hand it different
 * extras.
 */
fun Context.goFarmWorkAty(
    farmWorkStatus: String?,
    isToday: Boolean?,
    isAddable: Boolean?,
    title: String?,
    executorKey: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, FarmWorkAty::class.java)
    intent.putExtra("farmWorkStatus", farmWorkStatus)
    intent.putExtra("isToday", isToday)
    intent.putExtra("isAddable", isAddable)
    intent.putExtra("title", title)
    intent.putExtra("executorKey", executorKey)
    this.startActivity(intent)
}

/**
 * Returns null when the Intent is null, when the key is missing, and when the builder stored null;
 * a caller cannot tell these three cases apart.
 */
fun android.content.Intent?.getFarmWorkStatus(): String? {
    return this?.getStringExtra("farmWorkStatus")
}

/**
 * Reads through getBooleanExtra with default false, so a missing key, a stored null and a stored
 * false all come back as false, and the result is null only for a null Intent. Example:
 * goFarmWorkAty with isToday = null gives false here, not null. The SuptFarmActAty04 builders
 * write the same key, so this one reader serves both targets.
 */
fun android.content.Intent?.isToday(): Boolean? {
    return this?.getBooleanExtra("isToday", false)
}

/**
 * Same rule as isToday: true only if true was stored, false otherwise, null only when the Intent
 * is null.
 */
fun android.content.Intent?.isAddable(): Boolean? {
    return this?.getBooleanExtra("isAddable", false)
}

/**
 * Both the FarmWorkAty and the ExDevAty02 builders write the title key, so this getter reads
 * either.
 */
fun android.content.Intent?.getTitle(): String? {
    return this?.getStringExtra("title")
}

/**
 * Only the FarmWorkAty builders with parameters write executorKey, so on any other Intent this
 * returns null.
 */
fun android.content.Intent?.getExecutorKey(): String? {
    return this?.getStringExtra("executorKey")
}

fun Context.intentToFarmWorkCalAty(
    date: String?,
): android.content.Intent {
    // The date travels as an unparsed String; no format is checked or imposed here.
    val intent = android.content.Intent()
    intent.setClass(this, FarmWorkCalAty::class.java)
    intent.putExtra("date", date)
    return intent
}

fun Context.goFarmWorkCalAty(
    date: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, FarmWorkCalAty::class.java)
    intent.putExtra("date", date)
    this.startActivity(intent)
}

/**
 * Returns the raw string the FarmWorkCalAty builders stored, or null when the Intent or the key is
 * missing.
 */
fun android.content.Intent?.getDate(): String? {
    return this?.getStringExtra("date")
}

fun Context.intentToLauncherAty(
): android.content.Intent {
    // Carries no extras, so every getter here returns null or its default on an Intent built this
    // way.
    val intent = android.content.Intent()
    intent.setClass(this, LauncherAty::class.java)
    return intent
}

fun Context.goLauncherAty(
) {
    val intent = android.content.Intent()
    intent.setClass(this, LauncherAty::class.java)
    this.startActivity(intent)
}

fun Context.intentToPubDevAty01(
    devSn: String?,
    devKey: String?,
): android.content.Intent {
    // devSn and devKey are separate keys. The PubDevAty02, ExDevAty02 and SuptDevAty01 builders
    // write the same two, so getDevSn and getDevKey read them for all four targets.
    val intent = android.content.Intent()
    intent.setClass(this, PubDevAty01::class.java)
    intent.putExtra("devSn", devSn)
    intent.putExtra("devKey", devKey)
    return intent
}

fun Context.goPubDevAty01(
    devSn: String?,
    devKey: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, PubDevAty01::class.java)
    intent.putExtra("devSn", devSn)
    intent.putExtra("devKey", devKey)
    this.startActivity(intent)
}

/**
 * Null for a null Intent or a missing or null devSn.
 */
fun android.content.Intent?.getDevSn(): String? {
    return this?.getStringExtra("devSn")
}

fun android.content.Intent?.getDevKey(): String? {
    return this?.getStringExtra("devKey")
}

fun Context.intentToPubDevAty02(
    devSn: String?,
    devKey: String?,
    batchKey: String?,
): android.content.Intent {
    // Writes the same devSn and devKey as the PubDevAty01 builders, plus batchKey.
    val intent = android.content.Intent()
    intent.setClass(this, PubDevAty02::class.java)
    intent.putExtra("devSn", devSn)
    intent.putExtra("devKey", devKey)
    intent.putExtra("batchKey", batchKey)
    return intent
}

fun Context.goPubDevAty02(
    devSn: String?,
    devKey: String?,
    batchKey: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, PubDevAty02::class.java)
    intent.putExtra("devSn", devSn)
    intent.putExtra("devKey", devKey)
    intent.putExtra("batchKey", batchKey)
    this.startActivity(intent)
}

/**
 * batchKey is written by the PubDevAty02, DevPicOptAty, SuptAty006, SuptCropAty03, SuptDevAty01
 * and SuptFarmActAty03 builders, and this one getter reads it for all six.
 */
fun android.content.Intent?.getBatchKey(): String? {
    return this?.getStringExtra("batchKey")
}

fun Context.intentToPubVideoAty(
    url: String?,
): android.content.Intent {
    // The url goes in as a plain string extra, not as the Intent's data URI, so getData on this
    // Intent stays null and getUrl is how the receiver reads it.
    val intent = android.content.Intent()
    intent.setClass(this, PubVideoAty::class.java)
    intent.putExtra("url", url)
    return intent
}

fun Context.goPubVideoAty(
    url: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, PubVideoAty::class.java)
    intent.putExtra("url", url)
    this.startActivity(intent)
}

fun android.content.Intent?.getUrl(): String? {
    return this?.getStringExtra("url")
}

fun Context.intentToRoleAty(
): android.content.Intent {
    // No extras are put, so the receiving screen gets nothing through this Intent but its class.
    val intent = android.content.Intent()
    intent.setClass(this, RoleAty::class.java)
    return intent
}

fun Context.goRoleAty(
) {
    val intent = android.content.Intent()
    intent.setClass(this, RoleAty::class.java)
    this.startActivity(intent)
}

// ====================================== com.qc.nyb.plus.ui.u1.aty ======================================

fun Context.intentToCropOptAty(
    farm: String?,
    cropOpt: CropOpt?,
): android.content.Intent {
    // cropOpt goes in through the Parcelable overload of putExtra. getCropOpt reads it with
    // getParcelableExtra, whose type bound requires CropOpt to be Parcelable for this code to
    // compile.
    val intent = android.content.Intent()
    intent.setClass(this, CropOptAty::class.java)
    intent.putExtra("farm", farm)
    intent.putExtra("cropOpt", cropOpt)
    return intent
}

fun Context.goCropOptAty(
    farm: String?,
    cropOpt: CropOpt?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, CropOptAty::class.java)
    intent.putExtra("farm", farm)
    intent.putExtra("cropOpt", cropOpt)
    this.startActivity(intent)
}

/**
 * farm is its own key, distinct from farmKey and farmValue, so getFarmKey and getFarmValue return
 * null on an Intent from the CropOptAty builders.
 */
fun android.content.Intent?.getFarm(): String? {
    return this?.getStringExtra("farm")
}

/**
 * The CropOptAty, CropAty4 and SuptFarmActAty01 builders all write cropOpt, so this getter reads
 * it for each.
 */
fun android.content.Intent?.getCropOpt(): CropOpt? {
    return this?.getParcelableExtra<CropOpt>("cropOpt")
}

fun Context.intentToDevOptAty(
    farmValue: String?,
    massifValue: String?,
): android.content.Intent {
    // Only the display values of farm and massif travel here. No farmKey or massifKey is written,
    // so getFarmKey and getMassifKey return null on this Intent.
    val intent = android.content.Intent()
    intent.setClass(this, DevOptAty::class.java)
    intent.putExtra("farmValue", farmValue)
    intent.putExtra("massifValue", massifValue)
    return intent
}

fun Context.goDevOptAty(
    farmValue: String?,
    massifValue: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, DevOptAty::class.java)
    intent.putExtra("farmValue", farmValue)
    intent.putExtra("massifValue", massifValue)
    this.startActivity(intent)
}

/**
 * farmValue is written by the DevOptAty, MassifMgtAty, MaterialAty4, SuptCropAty01 and
 * SuptMassifAty01 builders; the SuptMassifAty02 builders write farmKey but not farmValue.
 */
fun android.content.Intent?.getFarmValue(): String? {
    return this?.getStringExtra("farmValue")
}

/**
 * massifValue is written by the DevOptAty, PlantAddAct and SuptCropAty03 builders.
 */
fun android.content.Intent?.getMassifValue(): String? {
    return this?.getStringExtra("massifValue")
}

fun Context.intentToDevPicOptAty(
    batchKey: String?,
): android.content.Intent {
    // Sends batchKey alone; the receiver reads it with the shared getBatchKey.
    val intent = android.content.Intent()
    intent.setClass(this, DevPicOptAty::class.java)
    intent.putExtra("batchKey", batchKey)
    return intent
}

fun Context.goDevPicOptAty(
    batchKey: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, DevPicOptAty::class.java)
    intent.putExtra("batchKey", batchKey)
    this.startActivity(intent)
}

fun Context.intentToExAty002(
): android.content.Intent {
    // No extras are put, so the getters here return null or their defaults on this Intent.
    val intent = android.content.Intent()
    intent.setClass(this, ExAty002::class.java)
    return intent
}

fun Context.goExAty002(
) {
    val intent = android.content.Intent()
    intent.setClass(this, ExAty002::class.java)
    this.startActivity(intent)
}

fun Context.intentToExAty003(
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, ExAty003::class.java)
    return intent
}

fun Context.goExAty003(
) {
    val intent = android.content.Intent()
    intent.setClass(this, ExAty003::class.java)
    this.startActivity(intent)
}

fun Context.intentToExDevAty01(
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, ExDevAty01::class.java)
    return intent
}

fun Context.goExDevAty01(
) {
    val intent = android.content.Intent()
    intent.setClass(this, ExDevAty01::class.java)
    this.startActivity(intent)
}

fun Context.intentToExDevAty02(
    devSn: String?,
    devKey: String?,
    devValue: String?,
    devOptList: java.util.ArrayList<DevOpt1>?,
    title: String?,
): android.content.Intent {
    // The DevOpt1 list goes through the Serializable overload of putExtra, since ArrayList has no
    // dedicated putExtra form, and getDevOptList reads it with getParcelableArrayListExtra, whose
    // type bound requires DevOpt1 to be Parcelable. A null list is stored as a null extra and
    // reads back as null. devSn, devKey, devValue and devOptList are also written by the
    // SuptDevAty01 builders.
    val intent = android.content.Intent()
    intent.setClass(this, ExDevAty02::class.java)
    intent.putExtra("devSn", devSn)
    intent.putExtra("devKey", devKey)
    intent.putExtra("devValue", devValue)
    intent.putExtra("devOptList", devOptList)
    intent.putExtra("title", title)
    return intent
}

fun Context.goExDevAty02(
    devSn: String?,
    devKey: String?,
    devValue: String?,
    devOptList: java.util.ArrayList<DevOpt1>?,
    title: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, ExDevAty02::class.java)
    intent.putExtra("devSn", devSn)
    intent.putExtra("devKey", devKey)
    intent.putExtra("devValue", devValue)
    intent.putExtra("devOptList", devOptList)
    intent.putExtra("title", title)
    this.startActivity(intent)
}

/**
 * Shared by the ExDevAty02, SuptDevAty01 and SuptDevAty02 builders, which all write devValue.
 */
fun android.content.Intent?.getDevValue(): String? {
    return this?.getStringExtra("devValue")
}

/**
 * Returns null for a null Intent, a missing key or a stored null list. Otherwise it returns the
 * list stored under devOptList, which may be empty.
 */
fun android.content.Intent?.getDevOptList(): java.util.ArrayList<DevOpt1>? {
    return this?.getParcelableArrayListExtra<DevOpt1>("devOptList")
}

fun Context.intentToFarmDetailAty(
    id: String?,
): android.content.Intent {
    // Sends only the id string. The same key is written for many other targets, and getId reads it
    // for all of them.
    val intent = android.content.Intent()
    intent.setClass(this, FarmDetailAty::class.java)
    intent.putExtra("id", id)
    return intent
}

fun Context.goFarmDetailAty(
    id: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, FarmDetailAty::class.java)
    intent.putExtra("id", id)
    this.startActivity(intent)
}

/**
 * id is written by the FarmDetailAty, FarmModifyAty, FarmWorkDetailAty, FarmWorkExecuteAty,
 * StockAty2, StockAty3, StockAty4, StockAty5 and SuptFarmActAty02 builders. This getter cannot
 * tell which target an Intent was built for; it only returns the string or null.
 */
fun android.content.Intent?.getId(): String? {
    return this?.getStringExtra("id")
}

fun Context.intentToFarmMgtAty(
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, FarmMgtAty::class.java)
    return intent
}

fun Context.goFarmMgtAty(
) {
    val intent = android.content.Intent()
    intent.setClass(this, FarmMgtAty::class.java)
    this.startActivity(intent)
}

fun Context.intentToFarmModifyAty(
    id: String?,
): android.content.Intent {
    // Same single id extra as the FarmDetailAty builders, so a reader using getId works
    // identically on either Intent.
    val intent = android.content.Intent()
    intent.setClass(this, FarmModifyAty::class.java)
    intent.putExtra("id", id)
    return intent
}

fun Context.goFarmModifyAty(
    id: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, FarmModifyAty::class.java)
    intent.putExtra("id", id)
    this.startActivity(intent)
}

fun Context.intentToFarmWorkDetailAty(
    id: String?,
    status: String?,
): android.content.Intent {
    // status is a free-form string; nothing here restricts its values.
    val intent = android.content.Intent()
    intent.setClass(this, FarmWorkDetailAty::class.java)
    intent.putExtra("id", id)
    intent.putExtra("status", status)
    return intent
}

fun Context.goFarmWorkDetailAty(
    id: String?,
    status: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, FarmWorkDetailAty::class.java)
    intent.putExtra("id", id)
    intent.putExtra("status", status)
    this.startActivity(intent)
}

/**
 * status is written by the FarmWorkDetailAty, SuptFarmActAty05 and SuptFarmActAty06 builders.
 */
fun android.content.Intent?.getStatus(): String? {
    return this?.getStringExtra("status")
}

fun Context.intentToFarmWorkExecuteAty(
    id: String?,
    batch: String?,
): android.content.Intent {
    // batch is a different key from batchKey, so getBatchKey returns null on this Intent and the
    // receiver has to use getBatch.
    val intent = android.content.Intent()
    intent.setClass(this, FarmWorkExecuteAty::class.java)
    intent.putExtra("id", id)
    intent.putExtra("batch", batch)
    return intent
}

fun Context.goFarmWorkExecuteAty(
    id: String?,
    batch: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, FarmWorkExecuteAty::class.java)
    intent.putExtra("id", id)
    intent.putExtra("batch", batch)
    this.startActivity(intent)
}

fun android.content.Intent?.getBatch(): String? {
    return this?.getStringExtra("batch")
}

fun Context.intentToFarmWorkModifyAty(
    origFarmWork: FarmWork.Dto4?,
): android.content.Intent {
    // The Dto4 goes under origFarmWork. The SuptFarmActAty01 builders send the same Dto4 type
    // under farmWorkData, so each target has its own getter, and calling the other one returns
    // null.
    val intent = android.content.Intent()
    intent.setClass(this, FarmWorkModifyAty::class.java)
    intent.putExtra("origFarmWork", origFarmWork)
    return intent
}

fun Context.goFarmWorkModifyAty(
    origFarmWork: FarmWork.Dto4?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, FarmWorkModifyAty::class.java)
    intent.putExtra("origFarmWork", origFarmWork)
    this.startActivity(intent)
}

fun android.content.Intent?.getOrigFarmWork(): FarmWork.Dto4? {
    return this?.getParcelableExtra<FarmWork.Dto4>("origFarmWork")
}

fun Context.intentToFarmWorkOptAty(
    periodKey: String?,
    periodValue: String?,
    farmWorkOpt: FarmWorkOpt?,
): android.content.Intent {
    // periodKey and periodValue travel as two separate strings next to the FarmWorkOpt object;
    // nothing here checks that they match each other or the option.
    val intent = android.content.Intent()
    intent.setClass(this, FarmWorkOptAty::class.java)
    intent.putExtra("periodKey", periodKey)
    intent.putExtra("periodValue", periodValue)
    intent.putExtra("farmWorkOpt", farmWorkOpt)
    return intent
}

fun Context.goFarmWorkOptAty(
    periodKey: String?,
    periodValue: String?,
    farmWorkOpt: FarmWorkOpt?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, FarmWorkOptAty::class.java)
    intent.putExtra("periodKey", periodKey)
    intent.putExtra("periodValue", periodValue)
    intent.putExtra("farmWorkOpt", farmWorkOpt)
    this.startActivity(intent)
}

fun android.content.Intent?.getPeriodKey(): String? {
    return this?.getStringExtra("periodKey")
}

fun android.content.Intent?.getPeriodValue(): String? {
    return this?.getStringExtra("periodValue")
}

/**
 * getParcelableExtra requires FarmWorkOpt to be Parcelable; returns null for a null Intent or a
 * missing or null farmWorkOpt.
 */
fun android.content.Intent?.getFarmWorkOpt(): FarmWorkOpt? {
    return this?.getParcelableExtra<FarmWorkOpt>("farmWorkOpt")
}

/**
 * HomeAty resolves to the u1 class through the imports; the u2 home screen has separate builders,
 * intentToSuptHomeAty and goSuptHomeAty.
 */
fun Context.intentToUi1HomeAty(
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, HomeAty::class.java)
    return intent
}

fun Context.goUi1HomeAty(
) {
    val intent = android.content.Intent()
    intent.setClass(this, HomeAty::class.java)
    this.startActivity(intent)
}

/**
 * LoginAty resolves to the u1 class through the import. The u2 LoginAty used by the ManagerLogin
 * builders must be written with its full package, because the simple name is already bound here.
 */
fun Context.intentToExecutorLoginAty(
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, LoginAty::class.java)
    return intent
}

fun Context.goExecutorLoginAty(
) {
    val intent = android.content.Intent()
    intent.setClass(this, LoginAty::class.java)
    this.startActivity(intent)
}

fun Context.intentToMassifMgtAty(
    farmKey: String?,
    farmValue: String?,
): android.content.Intent {
    // farmKey and farmValue are written as a pair but stored and read independently; either may be
    // null without affecting the other.
    val intent = android.content.Intent()
    intent.setClass(this, MassifMgtAty::class.java)
    intent.putExtra("farmKey", farmKey)
    intent.putExtra("farmValue", farmValue)
    return intent
}

fun Context.goMassifMgtAty(
    farmKey: String?,
    farmValue: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, MassifMgtAty::class.java)
    intent.putExtra("farmKey", farmKey)
    intent.putExtra("farmValue", farmValue)
    this.startActivity(intent)
}

/**
 * farmKey is written by the MassifMgtAty, MaterialOptAty, MaterialAty4, SuptCropAty01,
 * SuptDevAty02, SuptMassifAty01 and SuptMassifAty02 builders.
 */
fun android.content.Intent?.getFarmKey(): String? {
    return this?.getStringExtra("farmKey")
}

fun Context.intentToMaterialOptAty(
    farmKey: String?,
    materialOpt: java.util.ArrayList<MaterialOpt>?,
): android.content.Intent {
    // The materialOpt key holds a whole ArrayList of MaterialOpt, put through the Serializable
    // overload of putExtra. The MaterialAty4 builders write the same key and list type.
    val intent = android.content.Intent()
    intent.setClass(this, MaterialOptAty::class.java)
    intent.putExtra("farmKey", farmKey)
    intent.putExtra("materialOpt", materialOpt)
    return intent
}

fun Context.goMaterialOptAty(
    farmKey: String?,
    materialOpt: java.util.ArrayList<MaterialOpt>?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, MaterialOptAty::class.java)
    intent.putExtra("farmKey", farmKey)
    intent.putExtra("materialOpt", materialOpt)
    this.startActivity(intent)
}

/**
 * getParcelableArrayListExtra requires MaterialOpt to be Parcelable. Null means the Intent or the
 * list is absent, while an empty list comes back empty.
 */
fun android.content.Intent?.getMaterialOpt(): java.util.ArrayList<MaterialOpt>? {
    return this?.getParcelableArrayListExtra<MaterialOpt>("materialOpt")
}

/**
 * SettingAty resolves to the u1 class through the import; the u2 SettingAty is named in full in
 * the Ui2Setting builders.
 */
fun Context.intentToUi1SettingAty(
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, SettingAty::class.java)
    return intent
}

fun Context.goUi1SettingAty(
) {
    val intent = android.content.Intent()
    intent.setClass(this, SettingAty::class.java)
    this.startActivity(intent)
}

// ====================================== com.qc.nyb.plus.ui.u2.aty ======================================

fun Context.intentToCropAty3(
    plantingCycleKey: String?,
    plantingCycleValue: String?,
    opt: java.util.ArrayList<ParcelizeOpt>?,
    maxSize: Int?,
): android.content.Intent {
    // maxSize is an Int?, so it cannot use the primitive int overload and is stored boxed through
    // the Serializable overload. getMaxSize reads it with getIntExtra and default 0. Example:
    // passing maxSize = null stores a null extra, and getMaxSize on the received Intent returns 0,
    // exactly as if 0 had been passed.
    val intent = android.content.Intent()
    intent.setClass(this, CropAty3::class.java)
    intent.putExtra("plantingCycleKey", plantingCycleKey)
    intent.putExtra("plantingCycleValue", plantingCycleValue)
    intent.putExtra("opt", opt)
    intent.putExtra("maxSize", maxSize)
    return intent
}

fun Context.goCropAty3(
    plantingCycleKey: String?,
    plantingCycleValue: String?,
    opt: java.util.ArrayList<ParcelizeOpt>?,
    maxSize: Int?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, CropAty3::class.java)
    intent.putExtra("plantingCycleKey", plantingCycleKey)
    intent.putExtra("plantingCycleValue", plantingCycleValue)
    intent.putExtra("opt", opt)
    intent.putExtra("maxSize", maxSize)
    this.startActivity(intent)
}

fun android.content.Intent?.getPlantingCycleKey(): String? {
    return this?.getStringExtra("plantingCycleKey")
}

fun android.content.Intent?.getPlantingCycleValue(): String? {
    return this?.getStringExtra("plantingCycleValue")
}

/**
 * opt holds ParcelizeOpt elements; the SuptMassifAty02 builders use the same element type under
 * farmOptList, which only getFarmOptList reads.
 */
fun android.content.Intent?.getOpt(): java.util.ArrayList<ParcelizeOpt>? {
    return this?.getParcelableArrayListExtra<ParcelizeOpt>("opt")
}

/**
 * Returns 0 for a missing or null maxSize and null only for a null Intent, so a reader cannot tell
 * an absent limit from a limit of 0. The SuptAty006 builders write the same key.
 */
fun android.content.Intent?.getMaxSize(): Int? {
    return this?.getIntExtra("maxSize", 0)
}

fun Context.intentToCropAty4(
    fragPos: Int?,
    cropOpt: CropOpt?,
    isBatchFinish: Boolean?,
): android.content.Intent {
    // fragPos is a boxed Int? like maxSize, and cropOpt and isBatchFinish follow the same
    // null-stored-as-null rule.
    val intent = android.content.Intent()
    intent.setClass(this, CropAty4::class.java)
    intent.putExtra("fragPos", fragPos)
    intent.putExtra("cropOpt", cropOpt)
    intent.putExtra("isBatchFinish", isBatchFinish)
    return intent
}

fun Context.goCropAty4(
    fragPos: Int?,
    cropOpt: CropOpt?,
    isBatchFinish: Boolean?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, CropAty4::class.java)
    intent.putExtra("fragPos", fragPos)
    intent.putExtra("cropOpt", cropOpt)
    intent.putExtra("isBatchFinish", isBatchFinish)
    this.startActivity(intent)
}

/**
 * Default 0, so a missing or null fragPos reads as 0; the SuptDevAty01 builders write the same
 * key.
 */
fun android.content.Intent?.getFragPos(): Int? {
    return this?.getIntExtra("fragPos", 0)
}

/**
 * False for a missing or null value, null only when the Intent is null.
 */
fun android.content.Intent?.isBatchFinish(): Boolean? {
    return this?.getBooleanExtra("isBatchFinish", false)
}

fun Context.intentToFarmWorkAty3(
): android.content.Intent {
    // Targets the same FarmWorkAty class as intentToFarmWorkAty but writes no extras. On the
    // receiving side, getFarmWorkStatus, getTitle and getExecutorKey return null, and isToday and
    // isAddable return false.
    val intent = android.content.Intent()
    intent.setClass(this, FarmWorkAty::class.java)
    return intent
}

fun Context.goFarmWorkAty3(
) {
    val intent = android.content.Intent()
    intent.setClass(this, FarmWorkAty::class.java)
    this.startActivity(intent)
}

fun Context.intentToManagerLoginAty(
): android.content.Intent {
    // Named by its full package because the simple name LoginAty is already bound to the u1 class
    // by the imports.
    val intent = android.content.Intent()
    intent.setClass(this, com.qc.nyb.plus.ui.u2.aty.LoginAty::class.java)
    return intent
}

fun Context.goManagerLoginAty(
) {
    val intent = android.content.Intent()
    intent.setClass(this, com.qc.nyb.plus.ui.u2.aty.LoginAty::class.java)
    this.startActivity(intent)
}

fun Context.intentToMaterialAty1(
    materialDetail: Stock.ItemDto1?,
): android.content.Intent {
    // The MaterialAty1, MaterialAty2 and MaterialAty3 builders are identical except for the target
    // class, and all write materialDetail, which getMaterialDetail reads. The StockAty2 and
    // StockAty3 builders send the same Stock.ItemDto1 type under stock instead, read with
    // getStock.
    val intent = android.content.Intent()
    intent.setClass(this, MaterialAty1::class.java)
    intent.putExtra("materialDetail", materialDetail)
    return intent
}

fun Context.goMaterialAty1(
    materialDetail: Stock.ItemDto1?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, MaterialAty1::class.java)
    intent.putExtra("materialDetail", materialDetail)
    this.startActivity(intent)
}

/**
 * getParcelableExtra requires Stock.ItemDto1 to be Parcelable; returns null when the Intent, the
 * key or the stored value is missing.
 */
fun android.content.Intent?.getMaterialDetail(): Stock.ItemDto1? {
    return this?.getParcelableExtra<Stock.ItemDto1>("materialDetail")
}

fun Context.intentToMaterialAty2(
    materialDetail: Stock.ItemDto1?,
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, MaterialAty2::class.java)
    intent.putExtra("materialDetail", materialDetail)
    return intent
}

fun Context.goMaterialAty2(
    materialDetail: Stock.ItemDto1?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, MaterialAty2::class.java)
    intent.putExtra("materialDetail", materialDetail)
    this.startActivity(intent)
}

fun Context.intentToMaterialAty3(
    materialDetail: Stock.ItemDto1?,
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, MaterialAty3::class.java)
    intent.putExtra("materialDetail", materialDetail)
    return intent
}

fun Context.goMaterialAty3(
    materialDetail: Stock.ItemDto1?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, MaterialAty3::class.java)
    intent.putExtra("materialDetail", materialDetail)
    this.startActivity(intent)
}

fun Context.intentToMaterialAty4(
    farmKey: String?,
    farmValue: String?,
    materialOpt: java.util.ArrayList<MaterialOpt>?,
): android.content.Intent {
    // Writes the same farmKey and materialOpt keys as the MaterialOptAty builders, plus farmValue.
    val intent = android.content.Intent()
    intent.setClass(this, MaterialAty4::class.java)
    intent.putExtra("farmKey", farmKey)
    intent.putExtra("farmValue", farmValue)
    intent.putExtra("materialOpt", materialOpt)
    return intent
}

fun Context.goMaterialAty4(
    farmKey: String?,
    farmValue: String?,
    materialOpt: java.util.ArrayList<MaterialOpt>?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, MaterialAty4::class.java)
    intent.putExtra("farmKey", farmKey)
    intent.putExtra("farmValue", farmValue)
    intent.putExtra("materialOpt", materialOpt)
    this.startActivity(intent)
}

fun Context.intentToPlantAddAct(
    massifKey: String?,
    massifValue: String?,
): android.content.Intent {
    // These are the only builders that write massifKey, so getMassifKey returns null on an Intent
    // built for any other target.
    val intent = android.content.Intent()
    intent.setClass(this, PlantAddAct::class.java)
    intent.putExtra("massifKey", massifKey)
    intent.putExtra("massifValue", massifValue)
    return intent
}

fun Context.goPlantAddAct(
    massifKey: String?,
    massifValue: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, PlantAddAct::class.java)
    intent.putExtra("massifKey", massifKey)
    intent.putExtra("massifValue", massifValue)
    this.startActivity(intent)
}

fun android.content.Intent?.getMassifKey(): String? {
    return this?.getStringExtra("massifKey")
}

fun Context.intentToUi2SettingAty(
): android.content.Intent {
    // Named by its full package because the simple name SettingAty is already bound to the u1
    // class.
    val intent = android.content.Intent()
    intent.setClass(this, com.qc.nyb.plus.ui.u2.aty.SettingAty::class.java)
    return intent
}

fun Context.goUi2SettingAty(
) {
    val intent = android.content.Intent()
    intent.setClass(this, com.qc.nyb.plus.ui.u2.aty.SettingAty::class.java)
    this.startActivity(intent)
}

fun Context.intentToStockAty1(
    materialType: String?,
): android.content.Intent {
    // materialType is also written by the StockAty6 and StockAty7 builders, and getMaterialType
    // reads it for all three.
    val intent = android.content.Intent()
    intent.setClass(this, StockAty1::class.java)
    intent.putExtra("materialType", materialType)
    return intent
}

fun Context.goStockAty1(
    materialType: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, StockAty1::class.java)
    intent.putExtra("materialType", materialType)
    this.startActivity(intent)
}

fun android.content.Intent?.getMaterialType(): String? {
    return this?.getStringExtra("materialType")
}

fun Context.intentToStockAty2(
    id: String?,
    stock: Stock.ItemDto1?,
): android.content.Intent {
    // Sends id and the Stock.ItemDto1 together but under separate keys. Each is read
    // independently, so a null id with a non-null stock, or the reverse, reaches the receiver as
    // given.
    val intent = android.content.Intent()
    intent.setClass(this, StockAty2::class.java)
    intent.putExtra("id", id)
    intent.putExtra("stock", stock)
    return intent
}

fun Context.goStockAty2(
    id: String?,
    stock: Stock.ItemDto1?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, StockAty2::class.java)
    intent.putExtra("id", id)
    intent.putExtra("stock", stock)
    this.startActivity(intent)
}

fun android.content.Intent?.getStock(): Stock.ItemDto1? {
    return this?.getParcelableExtra<Stock.ItemDto1>("stock")
}

fun Context.intentToStockAty3(
    id: String?,
    stock: Stock.ItemDto1?,
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, StockAty3::class.java)
    intent.putExtra("id", id)
    intent.putExtra("stock", stock)
    return intent
}

fun Context.goStockAty3(
    id: String?,
    stock: Stock.ItemDto1?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, StockAty3::class.java)
    intent.putExtra("id", id)
    intent.putExtra("stock", stock)
    this.startActivity(intent)
}

fun Context.intentToStockAty4(
    id: String?,
    standard: String?,
): android.content.Intent {
    // The StockAty4 and StockAty5 builders write the same id and standard keys and differ only in
    // target class.
    val intent = android.content.Intent()
    intent.setClass(this, StockAty4::class.java)
    intent.putExtra("id", id)
    intent.putExtra("standard", standard)
    return intent
}

fun Context.goStockAty4(
    id: String?,
    standard: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, StockAty4::class.java)
    intent.putExtra("id", id)
    intent.putExtra("standard", standard)
    this.startActivity(intent)
}

fun android.content.Intent?.getStandard(): String? {
    return this?.getStringExtra("standard")
}

fun Context.intentToStockAty5(
    id: String?,
    standard: String?,
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, StockAty5::class.java)
    intent.putExtra("id", id)
    intent.putExtra("standard", standard)
    return intent
}

fun Context.goStockAty5(
    id: String?,
    standard: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, StockAty5::class.java)
    intent.putExtra("id", id)
    intent.putExtra("standard", standard)
    this.startActivity(intent)
}

fun Context.intentToStockAty6(
    flag: Boolean?,
    materialType: String?,
): android.content.Intent {
    // flag is a boxed Boolean? stored through the Serializable overload, alongside the
    // materialType string shared with StockAty1 and StockAty7.
    val intent = android.content.Intent()
    intent.setClass(this, StockAty6::class.java)
    intent.putExtra("flag", flag)
    intent.putExtra("materialType", materialType)
    return intent
}

fun Context.goStockAty6(
    flag: Boolean?,
    materialType: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, StockAty6::class.java)
    intent.putExtra("flag", flag)
    intent.putExtra("materialType", materialType)
    this.startActivity(intent)
}

/**
 * Like the other boolean readers, returns false for a missing or null flag and null only for a
 * null Intent.
 */
fun android.content.Intent?.getFlag(): Boolean? {
    return this?.getBooleanExtra("flag", false)
}

fun Context.intentToStockAty7(
    materialType: String?,
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, StockAty7::class.java)
    intent.putExtra("materialType", materialType)
    return intent
}

fun Context.goStockAty7(
    materialType: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, StockAty7::class.java)
    intent.putExtra("materialType", materialType)
    this.startActivity(intent)
}

fun Context.intentToSuptAty005(
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, SuptAty005::class.java)
    return intent
}

fun Context.goSuptAty005(
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptAty005::class.java)
    this.startActivity(intent)
}

fun Context.intentToSuptAty006(
    batchKey: String?,
    maxSize: Int?,
): android.content.Intent {
    // Carries batchKey and maxSize, read with getBatchKey and getMaxSize; a null maxSize reads
    // back as 0.
    val intent = android.content.Intent()
    intent.setClass(this, SuptAty006::class.java)
    intent.putExtra("batchKey", batchKey)
    intent.putExtra("maxSize", maxSize)
    return intent
}

fun Context.goSuptAty006(
    batchKey: String?,
    maxSize: Int?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptAty006::class.java)
    intent.putExtra("batchKey", batchKey)
    intent.putExtra("maxSize", maxSize)
    this.startActivity(intent)
}

fun Context.intentToSuptAty008(
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, SuptAty008::class.java)
    return intent
}

fun Context.goSuptAty008(
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptAty008::class.java)
    this.startActivity(intent)
}

fun Context.intentToSuptCropAty01(
    farmKey: String?,
    farmValue: String?,
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, SuptCropAty01::class.java)
    intent.putExtra("farmKey", farmKey)
    intent.putExtra("farmValue", farmValue)
    return intent
}

fun Context.goSuptCropAty01(
    farmKey: String?,
    farmValue: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptCropAty01::class.java)
    intent.putExtra("farmKey", farmKey)
    intent.putExtra("farmValue", farmValue)
    this.startActivity(intent)
}

fun Context.intentToSuptCropAty02(
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, SuptCropAty02::class.java)
    return intent
}

fun Context.goSuptCropAty02(
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptCropAty02::class.java)
    this.startActivity(intent)
}

fun Context.intentToSuptCropAty03(
    batchKey: String?,
    massifValue: String?,
    isCopy: Boolean?,
    isModify: Boolean?,
): android.content.Intent {
    // isCopy and isModify are independent booleans; nothing here stops both being true, and the
    // receiver reads each with a false default.
    val intent = android.content.Intent()
    intent.setClass(this, SuptCropAty03::class.java)
    intent.putExtra("batchKey", batchKey)
    intent.putExtra("massifValue", massifValue)
    intent.putExtra("isCopy", isCopy)
    intent.putExtra("isModify", isModify)
    return intent
}

fun Context.goSuptCropAty03(
    batchKey: String?,
    massifValue: String?,
    isCopy: Boolean?,
    isModify: Boolean?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptCropAty03::class.java)
    intent.putExtra("batchKey", batchKey)
    intent.putExtra("massifValue", massifValue)
    intent.putExtra("isCopy", isCopy)
    intent.putExtra("isModify", isModify)
    this.startActivity(intent)
}

fun android.content.Intent?.isCopy(): Boolean? {
    return this?.getBooleanExtra("isCopy", false)
}

/**
 * isModify is also written by the SuptDevAty02 builders, so this reader serves both targets.
 */
fun android.content.Intent?.isModify(): Boolean? {
    return this?.getBooleanExtra("isModify", false)
}

fun Context.intentToSuptDevAty01(
    devSn: String?,
    devKey: String?,
    devValue: String?,
    devOptList: java.util.ArrayList<DevOpt1>?,
    fragPos: Int?,
    batchKey: String?,
): android.content.Intent {
    // Shares devSn, devKey, devValue and devOptList with the ExDevAty02 builders, fragPos with
    // CropAty4 and batchKey with five other targets; fragPos is a boxed Int? that reads back as 0
    // when null.
    val intent = android.content.Intent()
    intent.setClass(this, SuptDevAty01::class.java)
    intent.putExtra("devSn", devSn)
    intent.putExtra("devKey", devKey)
    intent.putExtra("devValue", devValue)
    intent.putExtra("devOptList", devOptList)
    intent.putExtra("fragPos", fragPos)
    intent.putExtra("batchKey", batchKey)
    return intent
}

fun Context.goSuptDevAty01(
    devSn: String?,
    devKey: String?,
    devValue: String?,
    devOptList: java.util.ArrayList<DevOpt1>?,
    fragPos: Int?,
    batchKey: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptDevAty01::class.java)
    intent.putExtra("devSn", devSn)
    intent.putExtra("devKey", devKey)
    intent.putExtra("devValue", devValue)
    intent.putExtra("devOptList", devOptList)
    intent.putExtra("fragPos", fragPos)
    intent.putExtra("batchKey", batchKey)
    this.startActivity(intent)
}

fun Context.intentToSuptDevAty02(
    farmKey: String?,
    massifList: java.util.ArrayList<DataOnMap.Dto1.I3>?,
    isModify: Boolean?,
    devKey: String?,
    devValue: String?,
): android.content.Intent {
    // massifList carries a whole ArrayList of DataOnMap.Dto1.I3, while the SuptMassifAty builders
    // send a single I3 under massif, so getMassifList and getMassif are not interchangeable.
    val intent = android.content.Intent()
    intent.setClass(this, SuptDevAty02::class.java)
    intent.putExtra("farmKey", farmKey)
    intent.putExtra("massifList", massifList)
    intent.putExtra("isModify", isModify)
    intent.putExtra("devKey", devKey)
    intent.putExtra("devValue", devValue)
    return intent
}

fun Context.goSuptDevAty02(
    farmKey: String?,
    massifList: java.util.ArrayList<DataOnMap.Dto1.I3>?,
    isModify: Boolean?,
    devKey: String?,
    devValue: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptDevAty02::class.java)
    intent.putExtra("farmKey", farmKey)
    intent.putExtra("massifList", massifList)
    intent.putExtra("isModify", isModify)
    intent.putExtra("devKey", devKey)
    intent.putExtra("devValue", devValue)
    this.startActivity(intent)
}

/**
 * getParcelableArrayListExtra requires DataOnMap.Dto1.I3 to be Parcelable; returns null when the
 * Intent or the list is absent.
 */
fun android.content.Intent?.getMassifList(): java.util.ArrayList<DataOnMap.Dto1.I3>? {
    return this?.getParcelableArrayListExtra<DataOnMap.Dto1.I3>("massifList")
}

fun Context.intentToSuptFarmActAty01(
    cropOpt: CropOpt?,
    farmWorkData: FarmWork.Dto4?,
): android.content.Intent {
    // The same Dto4 type that the FarmWorkModifyAty builders put under origFarmWork goes here
    // under farmWorkData.
    val intent = android.content.Intent()
    intent.setClass(this, SuptFarmActAty01::class.java)
    intent.putExtra("cropOpt", cropOpt)
    intent.putExtra("farmWorkData", farmWorkData)
    return intent
}

fun Context.goSuptFarmActAty01(
    cropOpt: CropOpt?,
    farmWorkData: FarmWork.Dto4?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptFarmActAty01::class.java)
    intent.putExtra("cropOpt", cropOpt)
    intent.putExtra("farmWorkData", farmWorkData)
    this.startActivity(intent)
}

fun android.content.Intent?.getFarmWorkData(): FarmWork.Dto4? {
    return this?.getParcelableExtra<FarmWork.Dto4>("farmWorkData")
}

fun Context.intentToSuptFarmActAty02(
    id: String?,
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, SuptFarmActAty02::class.java)
    intent.putExtra("id", id)
    return intent
}

fun Context.goSuptFarmActAty02(
    id: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptFarmActAty02::class.java)
    intent.putExtra("id", id)
    this.startActivity(intent)
}

fun Context.intentToSuptFarmActAty03(
    farmWorkKey: String?,
    batchKey: String?,
): android.content.Intent {
    // farmWorkKey is written only by these builders, so getFarmWorkKey returns null on any other
    // Intent.
    val intent = android.content.Intent()
    intent.setClass(this, SuptFarmActAty03::class.java)
    intent.putExtra("farmWorkKey", farmWorkKey)
    intent.putExtra("batchKey", batchKey)
    return intent
}

fun Context.goSuptFarmActAty03(
    farmWorkKey: String?,
    batchKey: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptFarmActAty03::class.java)
    intent.putExtra("farmWorkKey", farmWorkKey)
    intent.putExtra("batchKey", batchKey)
    this.startActivity(intent)
}

fun android.content.Intent?.getFarmWorkKey(): String? {
    return this?.getStringExtra("farmWorkKey")
}

fun Context.intentToSuptFarmActAty04(
    isToday: Boolean?,
): android.content.Intent {
    // Writes the same isToday key as the FarmWorkAty builders; a null argument reads back as
    // false.
    val intent = android.content.Intent()
    intent.setClass(this, SuptFarmActAty04::class.java)
    intent.putExtra("isToday", isToday)
    return intent
}

fun Context.goSuptFarmActAty04(
    isToday: Boolean?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptFarmActAty04::class.java)
    intent.putExtra("isToday", isToday)
    this.startActivity(intent)
}

fun Context.intentToSuptFarmActAty05(
    status: String?,
): android.content.Intent {
    // The SuptFarmActAty05 and SuptFarmActAty06 builders are identical apart from the target
    // class; both write status, read with getStatus.
    val intent = android.content.Intent()
    intent.setClass(this, SuptFarmActAty05::class.java)
    intent.putExtra("status", status)
    return intent
}

fun Context.goSuptFarmActAty05(
    status: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptFarmActAty05::class.java)
    intent.putExtra("status", status)
    this.startActivity(intent)
}

fun Context.intentToSuptFarmActAty06(
    status: String?,
): android.content.Intent {
    val intent = android.content.Intent()
    intent.setClass(this, SuptFarmActAty06::class.java)
    intent.putExtra("status", status)
    return intent
}

fun Context.goSuptFarmActAty06(
    status: String?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptFarmActAty06::class.java)
    intent.putExtra("status", status)
    this.startActivity(intent)
}

fun Context.intentToSuptHomeAty(
): android.content.Intent {
    // No extras are put, so the receiver gets nothing through this Intent but its class.
    val intent = android.content.Intent()
    intent.setClass(this, SuptHomeAty::class.java)
    return intent
}

fun Context.goSuptHomeAty(
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptHomeAty::class.java)
    this.startActivity(intent)
}

fun Context.intentToSuptMassifAty01(
    farmKey: String?,
    farmValue: String?,
    massif: DataOnMap.Dto1.I3?,
): android.content.Intent {
    // massif carries one DataOnMap.Dto1.I3 via the Parcelable overload, next to the farmKey and
    // farmValue strings.
    val intent = android.content.Intent()
    intent.setClass(this, SuptMassifAty01::class.java)
    intent.putExtra("farmKey", farmKey)
    intent.putExtra("farmValue", farmValue)
    intent.putExtra("massif", massif)
    return intent
}

fun Context.goSuptMassifAty01(
    farmKey: String?,
    farmValue: String?,
    massif: DataOnMap.Dto1.I3?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptMassifAty01::class.java)
    intent.putExtra("farmKey", farmKey)
    intent.putExtra("farmValue", farmValue)
    intent.putExtra("massif", massif)
    this.startActivity(intent)
}

/**
 * massif is written by the SuptMassifAty01 and SuptMassifAty02 builders.
 */
fun android.content.Intent?.getMassif(): DataOnMap.Dto1.I3? {
    return this?.getParcelableExtra<DataOnMap.Dto1.I3>("massif")
}

fun Context.intentToSuptMassifAty02(
    farmKey: String?,
    massif: DataOnMap.Dto1.I3?,
    lat: Double?,
    lng: Double?,
    farmOpt: ParcelizeOpt?,
    farmOptList: java.util.ArrayList<ParcelizeOpt>?,
): android.content.Intent {
    // lat and lng are Double? values stored boxed through the Serializable overload, and getLat
    // and getLng read them with default 0.0. Example: passing lat = null and lng = null makes the
    // receiver see 0.0 and 0.0, the same as a real point at those coordinates. farmOpt and
    // farmOptList carry one option and a whole list under separate keys.
    val intent = android.content.Intent()
    intent.setClass(this, SuptMassifAty02::class.java)
    intent.putExtra("farmKey", farmKey)
    intent.putExtra("massif", massif)
    intent.putExtra("lat", lat)
    intent.putExtra("lng", lng)
    intent.putExtra("farmOpt", farmOpt)
    intent.putExtra("farmOptList", farmOptList)
    return intent
}

fun Context.goSuptMassifAty02(
    farmKey: String?,
    massif: DataOnMap.Dto1.I3?,
    lat: Double?,
    lng: Double?,
    farmOpt: ParcelizeOpt?,
    farmOptList: java.util.ArrayList<ParcelizeOpt>?,
) {
    val intent = android.content.Intent()
    intent.setClass(this, SuptMassifAty02::class.java)
    intent.putExtra("farmKey", farmKey)
    intent.putExtra("massif", massif)
    intent.putExtra("lat", lat)
    intent.putExtra("lng", lng)
    intent.putExtra("farmOpt", farmOpt)
    intent.putExtra("farmOptList", farmOptList)
    this.startActivity(intent)
}

/**
 * Null only when the Intent is null; otherwise a missing or null lat reads as 0.0, so a null check
 * does not detect a missing coordinate.
 */
fun android.content.Intent?.getLat(): Double? {
    return this?.getDoubleExtra("lat", 0.0)
}

/**
 * Same rule as getLat: 0.0 for a missing or null lng, null only for a null Intent.
 */
fun android.content.Intent?.getLng(): Double? {
    return this?.getDoubleExtra("lng", 0.0)
}

/**
 * Returns the single ParcelizeOpt stored under farmOpt, or null. Unlike the numeric readers, it
 * has no default value.
 */
fun android.content.Intent?.getFarmOpt(): ParcelizeOpt? {
    return this?.getParcelableExtra<ParcelizeOpt>("farmOpt")
}

/**
 * Returns the list under farmOptList, a different key from the opt list the CropAty3 builders
 * write, even though both hold ParcelizeOpt.
 */
fun android.content.Intent?.getFarmOptList(): java.util.ArrayList<ParcelizeOpt>? {
    return this?.getParcelableArrayListExtra<ParcelizeOpt>("farmOptList")
}
