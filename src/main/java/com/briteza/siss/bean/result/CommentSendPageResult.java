package com.briteza.siss.bean.result;

import com.briteza.siss.bean.BrokerCommentSend;

/**
 * A page of BrokerCommentSend rows: {code, message, data: {data: [...], total}}; read as getData().getData() and
 * getData().getTotal().
 */
public class CommentSendPageResult extends BaseApiResult<PageData<BrokerCommentSend>> {
}
