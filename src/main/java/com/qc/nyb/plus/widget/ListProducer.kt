/*
 * Adapts a single-response producer into a list producer: each call invokes it once and returns a
 * one-element list.
 */
package com.qc.nyb.plus.widget

import com.qc.support.data.resp.BaseResp

class ListProducer(private val dataProducer: () -> BaseResp<CQDevView.Data.Msg>) : () -> List<BaseResp<CQDevView.Data.Msg>> {
    override fun invoke(): List<BaseResp<CQDevView.Data.Msg>> {
        return listOf(dataProducer())
    }
}
