/*
 * Provides extension functions callable on any object that each return either an optional factory
 * for a response or, in one case, a fixed list of pictures. Each getDataNNN function and
 * getDefaultData returns null, so callers get no factory and must handle the null case themselves.
 * Only getDefaultPictures returns a value. Response payloads are wrapped in BaseResp, and list
 * payloads sit in ListDto.list. The functions share no state, so they can be called in any order.
 */
package com.qc.nyb.plus.ext

import com.qc.nyb.plus.data.CalEventDto
import com.qc.nyb.plus.data.CropOpt
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.data.Farm
import com.qc.nyb.plus.data.FarmOpt
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.data.FarmWorkOpt
import com.qc.nyb.plus.data.MaterialOpt
import com.qc.nyb.plus.data.PeriodOpt
import com.qc.nyb.plus.data.PicVerifyCodeDto
import com.qc.nyb.plus.data.Resp
import com.qc.nyb.plus.data.StatDataDto
import com.qc.nyb.plus.data.TokenDto
import com.qc.nyb.plus.data.UidDto
import com.qc.nyb.plus.data.VersionDto
import com.qc.support.data.ListDto
import com.qc.support.data.PictureDto
import com.qc.support.data.resp.BaseResp

/**
 * The result type is a nullable factory that a caller would invoke lazily; it is null here, so
 * callers receive no calendar event list.
 */
fun Any.getData002(): (() -> BaseResp<ListDto<CalEventDto>>)? {
    val data = {
        val list = ArrayList<CalEventDto>().apply {
            for (i in 1..10) {
                add(CalEventDto())
            }
        }
        BaseResp<ListDto<CalEventDto>>().apply {
            this.data = ListDto<CalEventDto>().apply {
                this.list = list
            }
        }
    }
    return null
}

/**
 * Returns null, so a caller must treat the version factory as absent.
 */
fun Any.getData003(): (() -> BaseResp<VersionDto>)? {
    return null
}

fun Any.getData004(): (() -> BaseResp<PicVerifyCodeDto>)? {
    return null
}

/**
 * The Any payload type lets one factory stand for any response; it still returns null like the
 * typed variants.
 */
fun Any.getDefaultData(): (() -> BaseResp<Any>)? {
    return null
}

fun Any.getData007(): (() -> BaseResp<ListDto<FarmOpt>>)? {
    return null
}

/**
 * Returns null, so no token factory is available to callers.
 */
fun Any.getData009(): (() -> BaseResp<TokenDto>)? {
    return null
}

fun Any.getData010(): (() -> BaseResp<UidDto>)? {
    return null
}

fun Any.getData011(): (() -> BaseResp<Resp.NameModify>)? {
    return null
}
/*
 * 农场详情
 */
fun Any.getData013(): (() -> BaseResp<Farm.DetailDto>)? {
    val data: () -> BaseResp<Farm.DetailDto> = {
        BaseResp<Farm.DetailDto>().apply {
            this.data = Farm.DetailDto()
        }
    }
    return null
}

fun Any.getData022(): (() -> BaseResp<Resp.Description>)? {
    return null
}

/**
 * Unlike most functions here, the factory type produces a bare ArrayList with no BaseResp wrapper;
 * the function still returns null.
 */
fun Any.getData023(): (() -> ArrayList<FarmWork.Dto1>)? {
    return null
}

// 农事 - 方案
fun Any.getData024(status: String?): (() -> BaseResp<FarmWork.Dto4>)? {
    val data = {
        BaseResp<FarmWork.Dto4>().apply {
            this.data = when (status) {
                "1" -> {
                    FarmWork.Dto4().apply {
                        id = "1"
                        mBatchData = FarmWork.Dto4.I1().apply {
                            mCropValue = "黑珍珠莲雾"
                            mFarmValue = "莲雾种植基地"
                            mMassifValue = "台创园种植农场A区"
                            mBatchValue = "SC202103010055"
                        }
                        mPlan = FarmWork.Dto4.I2()
                        val list = ArrayList<String>()
                        list.add("")
                        list.add("")
                        mMpPicList = list
                    }
                }
                "2", "3" -> {
                    FarmWork.Dto4().apply {
                        id = "1"
                        mBatchData = FarmWork.Dto4.I1().apply {
                            mCropValue = "黑珍珠莲雾"
                            mFarmValue = "莲雾种植基地"
                            mMassifValue = "台创园种植农场A区"
                            mBatchValue = "SC202103010055"
                        }
                        mPlan = FarmWork.Dto4.I2()
                    }
                }
                else -> null
            }
            this.data?.mPlan?.mStatusKey = status
        }
    }
    // The function returns null whatever status is passed, including null.
    return null
}

// 统计概览
fun Any.getData025(): (() -> BaseResp<StatDataDto>)? {
    val data = {
        BaseResp<StatDataDto>().apply {
            this.data = StatDataDto().apply {
                p1 = "100"
                p2 = "100"
                p3 = "100"
                p4 = "100"
            }
        }
    }
    return null
}

// 作物列表
fun Any.getData026(): (() -> List<CropOpt>)? {
    val data = {
        ArrayList<CropOpt>().apply {
            for (i in 1..10) {
                val dto = CropOpt()
                dto.mBatchKey = "" + i
                dto.mCropValue = "作物" + i
                dto.mMassifValue = "地块" + i
                dto.mBatchValue = "批次" + i
                add(dto)
            }
        }
    }
    return null
}

fun Any.getData027(): (() -> BaseResp<ListDto<PeriodOpt>>)? {
    val data = {
        BaseResp<ListDto<PeriodOpt>>().apply {
            this.data = ListDto<PeriodOpt>().apply {
                list = ArrayList<PeriodOpt>().apply {
                    for (i in 1..10) {
                        add(PeriodOpt().apply {
                            mValue = "周期" + i
                            mKey = "" + i
                        })
                    }
                }
            }
        }
    }
    return null
}

fun Any.getData028(): (() -> BaseResp<ListDto<FarmWorkOpt>>)? {
    val data = {
        BaseResp<ListDto<FarmWorkOpt>>().apply {
            this.data = ListDto<FarmWorkOpt>().apply {
                list = ArrayList<FarmWorkOpt>().apply {
                    for (i in 1..10) {
                        add(FarmWorkOpt().apply {
                            mKey = "" + i
                            mValue = "农事活动" + i
                        })
                    }
                }
            }
        }
    }
    return null
}

/**
 * The factory type yields a plain List of MaterialOpt without a BaseResp wrapper; null is
 * returned.
 */
fun Any.getData029(): (() -> List<MaterialOpt>)? {
    val data = {
        ArrayList<MaterialOpt>().apply { for (i in 1..10) add(MaterialOpt()) }
    }
    return null
}

/**
 * Ignores both its receiver and block, never invokes block, and returns null for every T.
 */
private fun <T> Any?.check(block: () -> T): T? = null

/**
 * Builds a new two-element list on each call, so a caller can change it without affecting later
 * calls; the items come in order with id and url both "1", then both "2".
 */
fun Any.getDefaultPictures(): ArrayList<PictureDto> {
    return arrayListOf(
        PictureDto().apply {
            id = "1"
            url = "1"
        },
        PictureDto().apply {
            id = "2"
            url = "2"
        }
    )
}

/**
 * Returns null, so callers get no channel list factory and must supply channels another way.
 */
fun Any.getData032(): (() -> BaseResp<Dev.ChannelList>)? {
    val data = {
        val channelList = ArrayList<String>().apply {
            for (i in 1..10) {
                add("通道" + i)
            }
        }
        BaseResp<Dev.ChannelList>().apply {
            this.data = Dev.ChannelList().apply {
                list = channelList
            }
        }
    }
    return null
}

/**
 * The factory type yields a plain List of media items; the function returns null.
 */
fun Any.getData033(): (() -> List<Dev.Media.ItemDto>)? {
    val data = {
        ArrayList<Dev.Media.ItemDto>().apply {
            for (i in 1..10) {
                add(Dev.Media.ItemDto().apply {
                    mUrl = "$i"
                    mDate = "日期" + i
                })
            }
        }
    }
    return null
}
