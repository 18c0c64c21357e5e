package com.dallatro.main.main.bean

/**
 * 帮助问题列表数据
 */
data class BkHelperQuestionBean(
    val appId: Int, //应用id
    val createTime: Long, //创建时间
    val createUser: String, //创建人
    val deviceType: Int, //设备类型
    val iconUrl: String, //icon地址
    val id: Int,
    val modifyTime: Long, //修改时间
    val modifyUser: String, //修改人
    val questionTitle: String, //问题标题
    val questionUrl: String, // 问题的url
    val sort: Int, //排序
    val status: Int //状态
) {

}
