/*
 * Server address constants. HOST_URL gives the server root, API_BASE_URL adds the API path, and
 * every endpoint below is API_BASE_URL plus a fixed path. Changing HOST_URL therefore moves every
 * endpoint at once. Most paths sit under /app, but a few use /file, /sys or no prefix. The path
 * segment names the server-side module, such as baseorg, sysregion or torgcomment.
 */
package app.network;

/**
 * API URL 配置类
 */
public class ApiUrls {
    // 基础配置
    public static final String HOST_URL = "http://203.0.113.10:8901";
    /**
     * Each endpoint is built by plain string joining. For example, LOGIN_ACCOUNT_URL becomes
     * HOST_URL + "/mclz/api" + "/app/loginByAccount", with no separator added between parts.
     */
    public static final String API_BASE_URL =  HOST_URL + "/mclz/api";

    /**
     * Paths begin with "/" because API_BASE_URL has no trailing slash.
     */
    public static final String MANAGE_TYPE_TREE_URL = API_BASE_URL + "/app/basemanagetype/listManageTypeTree"; // 获取管理类型树
    public static final String LOGIN_ACCOUNT_URL = API_BASE_URL + "/app/loginByAccount"; // 密码登录
    public static final String APP_ORG_LIST_URL = API_BASE_URL + "/app/baseorg/listAppOrg"; // APP机构列表
    public static final String USER_NAME_UPDATE_URL = API_BASE_URL + "/app/updateUserName"; // 修改用户名
    public static final String USER_PHONE_UPDATE_URL = API_BASE_URL + "/app/updateUserPhone"; // 修改手机号
    /**
     * Uses the /file module instead of /app; the other endpoints in this block all use /app.
     */
    public static final String FILE_UPLOAD_URL = API_BASE_URL + "/file/upload"; // 文件上传
    public static final String USER_PICTURE_UPDATE_URL = API_BASE_URL + "/app/updateUserPicture"; // 修改头像
    public static final String COMPANY_ORG_URL = API_BASE_URL + "/app/baseorg/getCompanyOrg"; // 获取公司机构信息

    /**
     * The information endpoints below share the /app/tinformation path, except the comment and
     * user record ones.
     */
    public static final String INFORMATION_LIST_URL = API_BASE_URL + "/app/tinformation/listAppInformation"; // 资讯列表
    public static final String INFORMATION_DETAIL_URL = API_BASE_URL + "/app/tinformation/getTInformation"; // 资讯详情
    public static final String INFORMATION_READ_URL = API_BASE_URL + "/app/tinformation/readInformation";// 标记已读
    public static final String INFORM_COMMENT_LIST_URL = API_BASE_URL + "/app/tinformcomment/listTInformComment"; // 资讯评论列表
    public static final String INFORM_COMMENT_SAVE_URL = API_BASE_URL + "/app/tinformcomment/saveTInformComment"; // 保存资讯评论
    public static final String INFORM_RECORD_BY_USER_URL = API_BASE_URL + "/app/sysinformrecord/getInformRecordByUserId"; // 根据用户ID获取消息


    /**
     * The dictionary, password and SMS endpoints below sit directly under /app or in /app/baseorg,
     * like the account endpoints above.
     */
    public static final String DICT_ALL_URL = API_BASE_URL + "/app/sysdict/getAllDict"; // 获取字典
    public static final String PASSWORD_URL = API_BASE_URL + "/app/password"; // 密码修改
    public static final String SMS_CODE_URL = API_BASE_URL + "/app/getLoginSmsCode"; // 获取短信验证码
    public static final String LOGIN_SMS_URL = API_BASE_URL + "/app/loginBySmsCode"; // 短信登录
    public static final String USER_ORG_LIST_URL = API_BASE_URL + "/app/baseorg/listUserOrg"; // 用户机构列表
    public static final String ORG_APPLY_LIST_URL = API_BASE_URL + "/app/baseorg/applyEnterOrgList"; // 机构申请列表
    public static final String ORG_SELECT_LIST_URL = API_BASE_URL + "/app/baseorg/listSelectOrg"; // 机构选择列表

    /**
     * The business district lookup is keyed by region, per its path name
     * listBusinessDistrictByRegionId.
     */
    public static final String BUSINESS_DISTRICT_LIST_URL = API_BASE_URL + "/app/basebusinessdistrict/listBusinessDistrictByRegionId"; // 商圈列表
    public static final String CITY_REGION_BY_NAME_URL = API_BASE_URL + "/app/sysregion/getCityRegionByName"; // 根据名称获取市级区域
    public static final String CITY_REGION_LIST_URL = API_BASE_URL + "/app/sysregion/listCityRegion"; // 市级区域列表
    /**
     * Goes through /sys instead of /app, so it reaches a different server module than its
     * neighbours.
     */
    public static final String EQUIP_TYPE_ALL_URL = API_BASE_URL + "/sys/equitype/getEquiTypeAll"; // 获取设备类型列表
    public static final String RESET_PASSWORD_URL = API_BASE_URL + "/app/resetPassword"; // 重置密码
    /**
     * Another /sys endpoint, nested deeper under /sys/manager/tandroidupdate.
     */
    public static final String LAST_UPDATE_URL = API_BASE_URL + "/sys/manager/tandroidupdate/getLastUpdate"; // 获取最新版本
    public static final String REGISTER_URL = API_BASE_URL + "/app/register"; // 注册
    /**
     * Polling list endpoint under /app/tpolling.
     */
    public static final String POLLING_LIST_URL = API_BASE_URL + "/app/tpolling/listTPolling";
    public static final String ORG_APPLY_ENTER_URL = API_BASE_URL + "/app/baseorg/applyForEnter"; // 机构申请入驻
    public static final String REGION_LIST_URL = API_BASE_URL + "/app/sysregion/listSysRegion"; // 区域列表
    public static final String ORG_APPLY_RETURN_URL = API_BASE_URL + "/app/baseorg/applyFormReturn"; // 机构申请返回
    public static final String ORG_DELETE_URL = API_BASE_URL + "/app/baseorg/deleteBaseOrgs"; // 删除机构
    /**
     * Its path is API_BASE_URL + "/baseorgvideo/...", without the /app segment that
     * VIDEO_URL_CHECK_URL below carries.
     */
    public static final String PLATFORM_NUMBER_CHECK_URL = API_BASE_URL + "/baseorgvideo/checkPlatFormNumber"; // 平台编号检查
    public static final String VIDEO_URL_CHECK_URL = API_BASE_URL + "/app/baseorgvideo/checkVideoUrl"; // 视频地址检查
    public static final String HOME_ORG_LIST_URL = API_BASE_URL + "/app/baseorg/listAppHomeOrg"; // 首页机构列表
    public static final String CHILD_REGION_LIST_URL = API_BASE_URL + "/app/sysregion/listChildrenRegion"; // 子区域列表
    /**
     * The org comment endpoints here and below all share /app/torgcomment, and each is a separate
     * constant per action.
     */
    public static final String ORG_COMMENT_LIST_URL = API_BASE_URL + "/app/torgcomment/listTOrgComment"; // 机构评论列表
    public static final String USER_ORG_RECORD_SAVE_URL = API_BASE_URL + "/app/tuserorgrecord/saveTUserOrgRecord"; // 保存用户机构记录
    public static final String USER_COMMENT_LIST_URL = API_BASE_URL + "/app/torgcomment/getCommentListOfUser"; // 用户评论列表
    public static final String MY_ORG_COMMENT_URL = API_BASE_URL + "/app/torgcomment/myOrgComment"; // 我的机构评论
    /**
     * Paged variant of the user org record endpoint, which shares /app/tuserorgrecord with
     * USER_ORG_RECORD_SAVE_URL.
     */
    public static final String USER_ORG_RECORD_PAGE_URL = API_BASE_URL + "/app/tuserorgrecord/getTUserOrgRecordPage"; // 用户机构记录分页
    public static final String SUGGEST_SAVE_URL = API_BASE_URL + "/app/tsuggest/saveTSuggest"; // 保存建议
    public static final String USER_SUGGEST_LIST_URL = API_BASE_URL + "/app/tsuggest/getSuggestListOfUser"; // 用户建议列表
    /**
     * Counts suggestion and comment views, but lives under /app/tuserorgrecord and not under
     * /app/tsuggest.
     */
    public static final String SUGGEST_LOOK_COUNT_URL = API_BASE_URL + "/app/tuserorgrecord/getSuggCommentLookNumberByUser"; // 建议评论查看数
    public static final String EVAL_ITEM_LIST_URL = API_BASE_URL + "/app/tevalitem/listTEvalItem"; // 评价项目列表
    public static final String ORG_COMMENT_SAVE_URL = API_BASE_URL + "/app/torgcomment/saveTOrgComment"; // 保存机构评论
    public static final String ORG_COMMENT_UPDATE_URL = API_BASE_URL + "/app/torgcomment/updateTOrgComment"; // 更新机构评论
    public static final String ORG_COMMENT_DELETE_URL = API_BASE_URL + "/app/torgcomment/deleteTOrgComments"; // 删除机构评论
    /**
     * Single-comment lookup in the same torgcomment module as the list, save, update and delete
     * endpoints.
     */
    public static final String COMMENT_DETAIL_URL = API_BASE_URL + "/app/torgcomment/getCommentById"; // 评论详情
}
