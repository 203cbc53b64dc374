/*
 * Describes one order a user tracks, using a single shape for both order kinds. order_type selects
 * the kind, id holds the seller order id and acr_id holds the renter order id. Prices, times and
 * floor text are kept as Strings and order_state as an int code. The accessors do no checks and
 * link no fields, so which id and price fields are filled depends on whoever builds the object.
 */
package com.briteza.siss.bean;

/**
 * App用户跟踪的委托单
 */
public class AppTrackOrder {
	/*委托单类型：1：租房订单；2：求购订单； -1：未知*/
	int order_type;

	/*卖家订单ID. */
	String  id;
	/*租客订单ID. */
	String acr_id;
	/* 最小价格或最低租金. */
    String min_price;
	/* 最大价格或最高租金. */
    String max_price;
	/* 价格或租金. */
    String price;
	/* 订单标题. */
    String title;
	/* 户型. */
    String house_type;
	/* 订单产生时间. */
    String insert_time;
	/* 卖家订单的房源楼盘id. */
    String ar_id;
	/* 房源层次，比如10/18. */
    String lessor;
	/* 房源所在小区. */
    String  neighbourhood;
	/* 房源状态：1待审核；2.待上架；3.上架待出租；
                     * 4已签首租；5已代租；6已锁定。
                     * 7已下架；8租约到期；9租客不租了。
                     * -1租客不要了；-2租客已租别处。 */
    int order_state;
	/* 卖家头像 名称 电话*/
	UserInfoResult userinfo;
    /* 小区名称 ，户型， 租金 ，层高—层高，面积 */
    String name;
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    /**
     * Prices are text, and compared as Strings "900" sorts after "1000", so parse them before any
     * ordering. Nothing here ensures that min_price is not above max_price.
     */
    public String getMin_price() {
        return min_price;
    }
    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }
    public String getMax_price() {
        return max_price;
    }
    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }
    public String getPrice() {
        return price;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getHouse_type() {
        return house_type;
    }
    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }
    public String getInsert_time() {
        return insert_time;
    }
    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }
    public String getAr_id() {
        return ar_id;
    }
    public void setAr_id(String ar_id) {
        this.ar_id = ar_id;
    }
    public String getLessor() {
        return lessor;
    }
    public void setLessor(String lessor) {
        this.lessor = lessor;
    }
    /**
     * Primitive int starting at 0, a value absent from the state list above, so an order whose
     * state was never set reads as 0.
     */
    public int getOrder_state() {
        return order_state;
    }
    public void setOrder_state(int order_state) {
        this.order_state = order_state;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    /**
     * Also defaults to 0, which is neither 1, 2 nor the -1 unknown value, so an unset type has to
     * be handled apart from those codes.
     */
    public int getOrder_type() {
        return order_type;
    }
    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }
    public String getAcr_id() {
        return acr_id;
    }
    public void setAcr_id(String acr_id) {
        this.acr_id = acr_id;
    }
    public String getNeighbourhood() {
        return neighbourhood;
    }
    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }
	/**
	 * Returns the held object itself, so changes made through the returned reference show in this
	 * order; it is null until set.
	 */
	public UserInfoResult getUserinfo() {
		return userinfo;
	}
	public void setUserinfo(UserInfoResult userinfo) {
		this.userinfo = userinfo;
	}
}
