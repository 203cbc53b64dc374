/*
 * Holds one activity record: text details, timing, sign-up and comment settings, location, media
 * links, and publishing and status fields, each with a plain getter and setter. Nearly every value
 * is a String kept exactly as set, so times, coordinates and counts need parsing before use.
 * isColl, isLivel and activitystatus are primitive ints that read 0 when unset. All fields have
 * package access, so code in the same package can bypass the accessors.
 */
package com.briteza.siss.bean;

public class VIPActivity {
	String address;//活动地址
	String ageLimit;//年龄限制
	String content;//活动内容
	/**
	 * endTime, signUpStartTime and signUpEndTime are separate strings. Nothing checks their format
	 * or that the sign-up start comes before its end.
	 */
	String endTime;//结束时间
	String enterLimit;//入场限制
	String id;
	String ifRequired;//必填信息
	String insertSaId;
	/**
	 * insertTime, publishTime and currentTimestamp are all text. Comparing them as strings orders
	 * them as times only if they share one fixed-width format; otherwise they must be parsed
	 * first.
	 */
	String insertTime;//提交时间
	String insertUserName;//插入用户名
	String ip;//ip地址
	//判断是否收藏；int 1为收藏 2 为未收藏
	int isColl;
	//是否允许评论；String 0 为否 1 为是
	String isComment ;
	//是否邀请嘉宾；0为否，1为是
	int isLivel;
	//是否允许报名；String 0为否 1为是
	String isSignUp;
	//活动图片大小；String
	String level;
	//活动纬度；
	String lat;
	//活动经度；
	String lng;
	//activity表的id值，当报名和评论的时候传给服务器使用；
	String groupId;
	///图片地址；
	String pictureUrl;
	//活动现场坐标地址；
	String poiaddress;
	//活动现场坐标名称；
	String poiname;
	//活动专业类型；
	String professional;
	//活动创建时间；
	String publishTime;
	String published;
	String questionnaireId;
	//删除活动的标示；
	String deleted;
	//备注;
	String remark;
	//活动报名结束时间；
	String signUpEndTime;
	//活动报名起始时间；
	String signUpStartTime;
	//赞助商；
	String sponsor;
	//状态
	String status;
	//副标题；
	String subtitle;
	//标题；
	String title;
	//在线人数；
	String topOnlineCount;
	//活动类型；
	String type;
	String updateSaId;
	//活动视频；
	String videoShow;
	//地址；
	String videoURL;
	//城市列表名称
	String cityname;
	//活动最后的显示的状态标示；
	int activitystatus;
	String currentTimestamp;
	String isdraft;
	String isTop;
	String noticeStatus;
	/**
	 * activitystatus is an int, so an activity whose status was never set reads 0.
	 */
	public int getActivitystatus() {
		return activitystatus;
	}
	public String getAddress() {
		return address;
	}
	public String getAgeLimit() {
		return ageLimit;
	}
	public String getCityname() {
		return cityname;
	}
	public String getContent() {
		return content;
	}
	public String getCurrentTimestamp() {
		return currentTimestamp;
	}
	public String getDeleted() {
		return deleted;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getEnterLimit() {
		return enterLimit;
	}
	/**
	 * id and groupId are separate fields, and no setter copies one into the other.
	 */
	public String getGroupId() {
		return groupId;
	}
	public String getId() {
		return id;
	}
	public String getIfRequired() {
		return ifRequired;
	}
	public String getInsertSaId() {
		return insertSaId;
	}
	public String getInsertTime() {
		return insertTime;
	}
	public String getInsertUserName() {
		return insertUserName;
	}
	public String getIp() {
		return ip;
	}
	/**
	 * A fresh object returns 0 here, which is neither of the two values described on the field, so
	 * 0 means the flag was never set.
	 */
	public int getIsColl() {
		return isColl;
	}
	/**
	 * isComment and isSignUp are Strings, so compare them with "1".equals(value), which also
	 * handles null; == compares references, not contents.
	 */
	public String getIsComment() {
		return isComment;
	}
	/**
	 * isLivel is an int flag, so an unset value reads 0. That matches the listed "no" value, so an
	 * absent flag and "no" look the same.
	 */
	public int getIsLivel() {
		return isLivel;
	}
	public String getIsSignUp() {
		return isSignUp;
	}
	public String getIsTop() {
		return isTop;
	}
	public String getIsdraft() {
		return isdraft;
	}
	/**
	 * The coordinates are text. Double.parseDouble("31.23") gives 31.23, while an empty value
	 * throws NumberFormatException and a null value throws NullPointerException.
	 */
	public String getLat() {
		return lat;
	}
	public String getLevel() {
		return level;
	}
	public String getLng() {
		return lng;
	}
	public String getNoticeStatus() {
		return noticeStatus;
	}
	public String getPictureUrl() {
		return pictureUrl;
	}
	public String getPoiaddress() {
		return poiaddress;
	}
	public String getPoiname() {
		return poiname;
	}
	public String getProfessional() {
		return professional;
	}
	public String getPublishTime() {
		return publishTime;
	}
	public String getPublished() {
		return published;
	}
	public String getQuestionnaireId() {
		return questionnaireId;
	}
	public String getRemark() {
		return remark;
	}
	public String getSignUpEndTime() {
		return signUpEndTime;
	}
	public String getSignUpStartTime() {
		return signUpStartTime;
	}
	public String getSponsor() {
		return sponsor;
	}
	public String getStatus() {
		return status;
	}
	public String getSubtitle() {
		return subtitle;
	}
	public String getTitle() {
		return title;
	}
	/**
	 * The online count is text, so arithmetic needs Integer.parseInt first.
	 */
	public String getTopOnlineCount() {
		return topOnlineCount;
	}
	public String getType() {
		return type;
	}
	public String getUpdateSaId() {
		return updateSaId;
	}
	public String getVideoShow() {
		return videoShow;
	}
	public String getVideoURL() {
		return videoURL;
	}
	public void setActivitystatus(int activitystatus) {
		this.activitystatus = activitystatus;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAgeLimit(String ageLimit) {
		this.ageLimit = ageLimit;
	}
	public void setCityname(String cityname) {
		this.cityname = cityname;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCurrentTimestamp(String currentTimestamp) {
		this.currentTimestamp = currentTimestamp;
	}
	public void setDeleted(String deleted) {
		this.deleted = deleted;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setEnterLimit(String enterLimit) {
		this.enterLimit = enterLimit;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIfRequired(String ifRequired) {
		this.ifRequired = ifRequired;
	}
	public void setInsertSaId(String insertSaId) {
		this.insertSaId = insertSaId;
	}
	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}
	public void setInsertUserName(String insertUserName) {
		this.insertUserName = insertUserName;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	/**
	 * Accepts any int; nothing limits it to the two documented values.
	 */
	public void setIsColl(int isColl) {
		this.isColl = isColl;
	}
	public void setIsComment(String isComment) {
		this.isComment = isComment;
	}
	public void setIsLivel(int isLivel) {
		this.isLivel = isLivel;
	}
	public void setIsSignUp(String isSignUp) {
		this.isSignUp = isSignUp;
	}
	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}
	public void setIsdraft(String isdraft) {
		this.isdraft = isdraft;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public void setLng(String lng) {
		this.lng = lng;
	}
	public void setNoticeStatus(String noticeStatus) {
		this.noticeStatus = noticeStatus;
	}
	/**
	 * pictureUrl, videoURL and videoShow are stored as given; nothing here checks that they are
	 * well-formed links.
	 */
	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}
	public void setPoiaddress(String poiaddress) {
		this.poiaddress = poiaddress;
	}
	public void setPoiname(String poiname) {
		this.poiname = poiname;
	}
	public void setProfessional(String professional) {
		this.professional = professional;
	}
	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}
	public void setPublished(String published) {
		this.published = published;
	}
	public void setQuestionnaireId(String questionnaireId) {
		this.questionnaireId = questionnaireId;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setSignUpEndTime(String signUpEndTime) {
		this.signUpEndTime = signUpEndTime;
	}
	public void setSignUpStartTime(String signUpStartTime) {
		this.signUpStartTime = signUpStartTime;
	}
	public void setSponsor(String sponsor) {
		this.sponsor = sponsor;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTopOnlineCount(String topOnlineCount) {
		this.topOnlineCount = topOnlineCount;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUpdateSaId(String updateSaId) {
		this.updateSaId = updateSaId;
	}
	public void setVideoShow(String videoShow) {
		this.videoShow = videoShow;
	}
	public void setVideoURL(String videoURL) {
		this.videoURL = videoURL;
	}
}
