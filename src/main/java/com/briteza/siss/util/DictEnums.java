/*
 * Three enums turn backend progress codes into display names and back by scanning values() in
 * declaration order and comparing with String.equals. Codes are compared as text, so "01" or "1.0"
 * matches nothing. A null argument also matches nothing, because equals(null) is false, so it
 * takes the not-found result rather than throwing. HouseCooperationProgress offers only the
 * code-to-name lookup.
 */
package com.briteza.siss.util;

/**
 * The dictionaries of the backend's progress codes: the step a sale (HouseProgress), a purchase
 * (DemandProgress) or a broker cooperation (HouseCooperationProgress) has reached, as code and as
 * the name shown. getNameByValue gives "" for an unknown code, getValueByName null for an unknown
 * name.
 */
public class DictEnums {

    /**
     * Sale steps, with codes "1" to "11" in step order.
     */
    public enum HouseProgress {
        PUBLISH("1", "发布卖房信息"),
        ENTRUST_CONTRACT("2", "委卖合同"),
        TAKE_LOOK("3", "客户看房"),
        SALE_CONTRACT("4", "买卖合同"),
        FUND_SUPERVISION("5", "资金监管"),
        LOAN("6", "贷款"),
        TAX("7", "缴税"),
        TRANSFER("8", "收文&过户"),
        LENDING("9", "放款"),
        HANDOVER("10", "房屋交割"),
        AFTER_SIGNING("11", "签约后");

        /**
         * value is the backend code and name the display text; the built-in name() method still
         * returns the constant's identifier, such as "PUBLISH", not this text.
         */
        private final String value;
        private final String name;

        HouseProgress(String value, String name) {
            this.value = value;
            this.name = name;
        }

        /**
         * Returns the first constant whose code equals the argument; for example "4" gives the
         * sale-contract name. An unknown or null code gives "", so the result can be shown without
         * a null check.
         */
        public static String getNameByValue(String value) {
            for (HouseProgress p : values()) {
                if (p.value.equals(value)) {
                    return p.name;
                }
            }
            return "";
        }

        /**
         * Needs the exact display string, character for character; any other text, or null, gives
         * null.
         */
        public static String getValueByName(String name) {
            for (HouseProgress p : values()) {
                if (p.name.equals(name)) {
                    return p.value;
                }
            }
            return null;
        }
    }

    /**
     * Codes 4 to 11 and their names are the same as in HouseProgress and only steps 1 to 3 differ,
     * so a name lookup in the wrong enum still succeeds for the later steps.
     */
    public enum DemandProgress {
        PUBLISH("1", "发布买房需求"),
        ENTRUST_CONTRACT("2", "委买合同"),
        TAKE_LOOK("3", "看房记录"),
        SALE_CONTRACT("4", "买卖合同"),
        FUND_SUPERVISION("5", "资金监管"),
        LOAN("6", "贷款"),
        TAX("7", "缴税"),
        TRANSFER("8", "收文&过户"),
        LENDING("9", "放款"),
        HANDOVER("10", "房屋交割"),
        AFTER_SIGNING("11", "签约后");

        private final String value;
        private final String name;

        DemandProgress(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public static String getNameByValue(String value) {
            for (DemandProgress p : values()) {
                if (p.value.equals(value)) {
                    return p.name;
                }
            }
            return "";
        }

        public static String getValueByName(String name) {
            for (DemandProgress p : values()) {
                if (p.name.equals(name)) {
                    return p.value;
                }
            }
            return null;
        }
    }

    /**
     * Codes "1" to "6" mean different steps here; "5" is the sale contract, while in the other two
     * enums it is fund supervision.
     */
    public enum HouseCooperationProgress {
        PUBLISH("1", "发布客源合作"),
        AGREEMENT("2", "合作协议"),
        TAKE_LOOK("3", "添加看房客户"),
        INTERMEDIARY_CONTRACT("4", "居间合同"),
        SALE_CONTRACT("5", "买卖合同"),
        COMMENT("6", "服务评价");

        private final String value;
        private final String name;

        HouseCooperationProgress(String value, String name) {
            this.value = value;
            this.name = name;
        }

        /**
         * This enum has no getValueByName.
         */
        public static String getNameByValue(String value) {
            for (HouseCooperationProgress p : values()) {
                if (p.value.equals(value)) {
                    return p.name;
                }
            }
            return "";
        }
    }
}
