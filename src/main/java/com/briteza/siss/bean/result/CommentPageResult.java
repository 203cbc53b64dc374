package com.briteza.siss.bean.result;

import com.briteza.siss.bean.BrokerCommentReceivedModel;

/**
 * A page of BrokerCommentReceivedModel rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class CommentPageResult extends BaseApiResult<PageData<BrokerCommentReceivedModel>> {
}
