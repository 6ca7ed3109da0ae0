/*
 * Defines the column names of a TRANSITEMS table and a mutable holder for one line item. The
 * String constants give each column's name, and FIELDS gathers all 37 of them in declaration
 * order, leaving out TABLE and TAG. A TransItems object carries only twelve of those columns plus
 * an Integer id and a Boolean order flag. The constructor fills them once, and paired get_ and
 * set_ methods then read or replace them. No method checks, converts or derives any value, so
 * nulls and any string pass through unchanged.
 */
package com.talredex.makasining.Model;

/**
 * Neither equals, hashCode nor toString is overridden, so two instances holding identical values
 * are unequal under equals and count as distinct keys in hash-based collections.
 */
public class TransItems {
    //variables that can be access
    public static final String TABLE = "TRANSITEMS";
    /**
     * Each column constant holds a string equal to its identifier, so OWNER is "OWNER". Changing a
     * value changes the column name that every user of the constant sees. FIELDS picks the change
     * up because it refers to the constants rather than repeating literals.
     */
    public static final String OWNER = "OWNER";
    public static final String REFECODE = "REFECODE";			//accounting transaction number
    public static final String BRANCODE = "BRANCODE";			//branch code
    public static final String GROUPCODE = "GROUPCODE";			//customer type,project code,module flag
    public static final String TRANSCODE = "TRANSCODE";			//transaction code
    public static final String TRANSDATE = "TRANSDATE";			//encoded date of transaction
    public static final String TRANSTYPE = "TRANSTYPE";			//IN/OUT PROD QUOT
    public static final String CATEGORY = "CATEGORY";			//service or product
    public static final String ITEMCODE = "ITEMCODE";			//refaccion/service,products code/refe
    public static final String ITEMS = "ITEMS";					//products,service descriptions
    public static final String SPECS = "SPECS";					//product specification
    public static final String AREAWIDTH = "AREAWIDTH";			//area
    public static final String AREALENGTH = "AREALENGTH";		//area
    public static final String ITEMAREA = "ITEMAREA";			//area
    public static final String QUANTITY = "QUANTITY";			//qty of issuance or return
    public static final String UNIT = "UNIT";					//unit of product is issued qty of
    public static final String CAPPRICE = "CAPPRICE";			//price
    public static final String AMOUNT = "AMOUNT";				//amount
    public static final String INTEREST = "INTEREST";			//tax/interest to be charged
    public static final String DISCOUNT = "DISCOUNT";			//amount less in the balance
    public static final String TOTALAMT = "TOTALAMT";			//summary of items amount
    public static final String DELIVERDATE = "DELIVERDATE";		//date to supply the product
    public static final String STORAGETAG = "STORAGETAG";		//serial items storage w/c customer of warranty is span
    public static final String CUSTOMERID = "CUSTOMERID";		//customer ID
    public static final String CUSTOMER = "CUSTOMER";			//customer name
    public static final String SUPPLIERID = "SUPPLIERID";		//suppier ID
    public static final String SUPPLIER = "SUPPLIER";			//supplier name
    public static final String INCENTIVE = "INCENTIVE";			//incentive and commission
    public static final String RESPERSON = "RESPERSON";			//encoder contribution/profit sharing to the transaction
    public static final String LOCATIONSH = "LOCATIONSH";		//area location
    public static final String LOCATIONBO = "LOCATIONBO";		//area location
    public static final String STATUS = "STATUS";				//transactions status
    public static final String ACTIVE = "ACTIVE";				//active/deleted/cancelled
    public static final String LOCKREC = "LOCKREC";				//cancelled - Y/N
    public static final String MEMCODE = "MEMCODE";				//encoder
    public static final String ENCODER = "ENCODER";				//name of encoder
    public static final String DMODIFY = "DMODIFY";				//date of encoding or modification

    //reference passing field tag intent call
    public static final String TAG = "TransItems";

    //initial transaction fields
    public static  final String[] FIELDS = {
            OWNER,REFECODE,BRANCODE,GROUPCODE,TRANSCODE,TRANSDATE,TRANSTYPE,CATEGORY,ITEMCODE,ITEMS,
            SPECS,AREAWIDTH,AREALENGTH,ITEMAREA,QUANTITY,UNIT,CAPPRICE,AMOUNT,
            INTEREST,DISCOUNT, TOTALAMT, DELIVERDATE,STORAGETAG,CUSTOMERID,CUSTOMER,
            SUPPLIERID, SUPPLIER, INCENTIVE, RESPERSON,LOCATIONSH,LOCATIONBO,
            STATUS, ACTIVE,LOCKREC,MEMCODE,ENCODER,DMODIFY
    };
    /**
     * Matches no column constant and is absent from FIELDS; being an Integer it may be null, which
     * the constructor accepts.
     */
    private Integer _id;
    private String _refecode;
    private String _groupcode;
    private String _category;
    /**
     * Dates are kept as plain strings with no parsing or format check, so comparing or ordering
     * them depends on whatever text the caller supplied.
     */
    private String _transdate;
    private String _itemcode;
    private String _items;
    /**
     * Quantity and amount are boxed Doubles: either may be null, and fractional values such as 2.5
     * are held exactly as passed.
     */
    private Double _quantity;
    private String _unit;
    private Double _amount;
    private String _specs;
    private String _deliverdate;
    private String _status;
    /**
     * Boolean flag with no matching column constant; it has three states, true, false or null.
     */
    private Boolean _order;

    /**
     * Parameters are stored positionally without checks. Category comes before transdate here,
     * while FIELDS lists TRANSDATE first, and since both are Strings a swapped pair still
     * compiles.
     */
    public TransItems(Integer id, String refecode, String groupcode, String category, String transdate, String itemcode,
                      String items, Double quantity, String unit, Double amount, String specs,String deliverdate, String status, Boolean order){
        _id = id;
        _refecode = refecode;
        _groupcode = groupcode;
        _category = category;
        _transdate = transdate;
        _itemcode = itemcode;
        _items = items;
        _quantity = quantity;
        _unit = unit;
        _amount = amount;
        _specs = specs;
        _deliverdate = deliverdate;
        _status = status;
        _order = order;
    }

    /**
     * Returns the stored Integer, possibly null; assigning the result to an int unboxes it and
     * throws NullPointerException when it is null.
     */
    public Integer get_id() {
        return _id;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    public String get_refecode() {
        return _refecode;
    }

    public void set_refecode(String _refecode) {
        this._refecode = _refecode;
    }

    public String get_groupcode() {
        return _groupcode;
    }

    public void set_groupcode(String _groupcode) {
        this._groupcode = _groupcode;
    }

    public String get_category() {
        return _category;
    }

    public void set_category(String _category) {
        this._category = _category;
    }

    public String get_transdate() {
        return _transdate;
    }

    public void set_transdate(String _transdate) {
        this._transdate = _transdate;
    }

    public String get_itemcode() {
        return _itemcode;
    }

    public void set_itemcode(String _itemcode) {
        this._itemcode = _itemcode;
    }

    public String get_items() {
        return _items;
    }

    public void set_items(String _items) {
        this._items = _items;
    }

    public Double get_quantity() {
        return _quantity;
    }

    public void set_quantity(Double _quantity) {
        this._quantity = _quantity;
    }

    public String get_unit() {
        return _unit;
    }

    public void set_unit(String _unit) {
        this._unit = _unit;
    }

    public Double get_amount() {
        return _amount;
    }

    /**
     * Only _amount changes and nothing here ties amount to quantity, so setting quantity 3.0 and
     * amount 150.0 keeps both exactly as written with no recalculation.
     */
    public void set_amount(Double _amount) {
        this._amount = _amount;
    }

    public String get_specs() {
        return _specs;
    }

    public void set_specs(String _specs) {
        this._specs = _specs;
    }

    public String get_deliverdate() {
        return _deliverdate;
    }

    public void set_deliverdate(String _deliverdate) {
        this._deliverdate = _deliverdate;
    }

    public String get_status() {
        return _status;
    }

    public void set_status(String _status) {
        this._status = _status;
    }

    public Boolean get_order() {
        return _order;
    }

    /**
     * Accepts null as well as true or false; a caller that later unboxes a null result into a
     * boolean gets a NullPointerException.
     */
    public void set_order(Boolean _order) {
        this._order = _order;
    }

}
