/*
 * Describes a row of the PRODUCTS table in two separate layers. The static constants spell every
 * column name, and FIELDS gathers them in declaration order. Each instance carries a smaller set
 * of values: id, reference code, four categories, item code and text, specs, unit, three prices,
 * quantity, supplier, stock count, active flag, modification stamp and an order flag. Instances
 * are built in one step through the twenty-argument constructor, then read or changed through
 * plain getters and setters, with no validation and no link between the two layers.
 */
package com.talredex.makasining.Model;

public class Products {
    public static final String OWNER = "OWNER";
    public static final String REFERENCE = "REFERENCE";
    public static final String REFECODE = "REFECODE";
    public static final String CATEG1 = "CATEG1";
    public static final String CATEG2 = "CATEG2";
    public static final String CATEG3 = "CATEG3";
    public static final String CATEG4 = "CATEG4";
    public static final String ITEMCODE = "ITEMCODE";
    public static final String ITEMS = "ITEMS";
    public static final String DESCRIP = "DESCRIP";
    public static final String SPECS = "SPECS";
    public static final String DATEPOST = "DATEPOST";
    public static final String CATPRICE = "CATPRICE";
    public static final String CAPPRICE = "CAPPRICE";
    public static final String SALEPRICE = "SALEPRICE";
    public static final String MINPRICE = "MINPRICE";
    public static final String DISCOUNT = "DISCOUNT";
    public static final String QUANTITY = "QUANTITY";
    public static final String UNIT = "UNIT";
    public static final String TERMS = "TERMS";
    public static final String MINORDER = "MINORDER";
    public static final String NUMSALE = "NUMSALE";
    public static final String NUMORDER = "NUMORDER";
    public static final String NUMDELIVER = "NUMDELIVER";
    public static final String NUMIMPORT = "NUMIMPORT";
    public static final String NUMRETURN = "NUMRETURN";
    public static final String NUMSAFEKEEP = "NUMSAFEKEEP";
    public static final String NUMSTOCK = "NUMSTOCK";
    public static final String SUPPCODE = "SUPPCODE";
    public static final String SUPPLIER = "SUPPLIER";
    public static final String SUPPCODE1 = "SUPPCODE1";
    public static final String SUPPLIER1 = "SUPPLIER1";
    public static final String SUPPCODE2 = "SUPPCODE2";
    public static final String SUPPLIER2 = "SUPPLIER2";
    public static final String SUPPCODE3 = "SUPPCODE3";
    public static final String SUPPLIER3 = "SUPPLIER3";
    public static final String SUPPRICE1 = "SUPPRICE1";
    public static final String SUPPRICE2 = "SUPPRICE2";
    public static final String SUPPRICE3 = "SUPPRICE3";
    public static final String CATPRICE1 = "CATPRICE1";
    public static final String CATPRICE2 = "CATPRICE2";
    public static final String CATPRICE3 = "CATPRICE3";
    public static final String SHOWPRICE = "SHOWPRICE";
    public static final String SHOWITEM = "SHOWITEM";
    public static final String DATEAUCTIONS = "DATEAUCTIONS";
    public static final String DATEAUCTIONE = "DATEAUCTIONE";
    public static final String INCAVAN = "INCAVAN";
    public static final String INKILO = "INKILO";
    public static final String OUTCAVAN = "OUTCAVAN";
    public static final String OUTKILO = "OUTKILO";
    public static final String STOCKCAV = "STOCKCAV";
    public static final String STOCKKILO = "STOCKKILO";
    public static final String ITEMCOLOR = "ITEMCOLOR";
    public static final String LOCATIONSH = "LOCATIONSH";
    public static final String STOCKSHOP = "STOCKSHOP";
    public static final String LOCATIONBO = "LOCATIONBO";
    public static final String STOCKBODEGA = "STOCKBODEGA";
    public static final String REMARKS = "REMARKS";
    public static final String ACTIVE = "ACTIVE";
    public static final String ENCODER = "ENCODER";
    public static final String DMODIFY = "DMODIFY";

    /**
     * TAG is a label for log output, and TABLE names the table whose column names the constants
     * below spell. Neither is read inside this class.
     */
    public static final String TAG = "Products"; //debugging purposes
    public static final String TABLE = "PRODUCTS"; //database table


    /**
     * _id and _order have no matching column constant. Most columns in FIELDS, such as OWNER,
     * REFERENCE, MINPRICE or SUPPCODE1, have no field here. Code that maps FIELDS onto an instance
     * therefore cannot assume a one-to-one match by name or by position.
     */
    private Integer _id;
    private String _refecode;
    private String _categ1;
    private String _categ2;
    private String _categ3;
    private String _categ4;
    private String _itemcode;
    private String _items;
    private String _descrip;
    private String _specs;
    private String _unit;
    /**
     * The price, quantity, stock and order fields use the wrapper types Double, Integer and
     * Boolean, so each may hold null. Assigning a null getter result to a primitive double, int or
     * boolean unboxes it and throws NullPointerException, so callers doing arithmetic should check
     * for null first.
     */
    private Double _saleprice;
    private Double _catprice;
    private Double _capprice;
    private Double _quantity;
    private String _supplier;
    private Integer _numstock;
    private String _active;
    private String _dmodify;
    private Boolean _order;

    /**
     * Arguments are stored exactly as given, with no checks, so null is accepted for every one of
     * them. The parameter order differs from FIELDS: here SALEPRICE comes before CATPRICE and
     * CAPPRICE, while FIELDS lists CATPRICE, CAPPRICE, SALEPRICE. Because _saleprice, _catprice,
     * _capprice and _quantity are four Doubles side by side, swapping two of them still compiles,
     * so callers must match each position carefully.
     */
    public Products(Integer _id, String _refecode, String _categ1, String _categ2, String _categ3, String _categ4, String _itemcode,
                    String _items, String _descrip, String _specs, String _unit, Double _saleprice, Double _catprice, Double _capprice,
                    Double _quantity, String _supplier, Integer _numstock, String _active, String _dmodify, Boolean _order) {
        this._id = _id;
        this._refecode = _refecode;
        this._categ1 = _categ1;
        this._categ2 = _categ2;
        this._categ3 = _categ3;
        this._categ4 = _categ4;
        this._itemcode = _itemcode;
        this._items = _items;
        this._descrip = _descrip;
        this._specs = _specs;
        this._unit = _unit;
        this._saleprice = _saleprice;
        this._catprice = _catprice;
        this._capprice = _capprice;
        this._quantity = _quantity;
        this._supplier = _supplier;
        this._numstock = _numstock;
        this._active = _active;
        this._dmodify = _dmodify;
        this._order = _order;

    }

    //Properties

    public Integer get_id() {
        return _id;
    }

    /**
     * Changing the id only alters this object. Nothing in this class writes the new value back to
     * the table or updates any other copy.
     */
    public void set_id(Integer _id) {
        this._id = _id;
    }

    public String get_refecode() {
        return _refecode;
    }

    public void set_refecode(String _refecode) {
        this._refecode = _refecode;
    }

    public String get_categ1() {
        return _categ1;
    }

    public void set_categ1(String _categ1) {
        this._categ1 = _categ1;
    }

    public String get_categ2() {
        return _categ2;
    }

    public void set_categ2(String _categ2) {
        this._categ2 = _categ2;
    }

    public String get_categ3() {
        return _categ3;
    }

    public void set_categ3(String _categ3) {
        this._categ3 = _categ3;
    }

    public String get_categ4() {
        return _categ4;
    }

    public void set_categ4(String _categ4) {
        this._categ4 = _categ4;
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

    public String get_descrip() {
        return _descrip;
    }

    public void set_descrip(String _descrip) {
        this._descrip = _descrip;
    }

    public String get_specs() {
        return _specs;
    }

    public void set_specs(String _specs) {
        this._specs = _specs;
    }

    public String get_unit() {
        return _unit;
    }

    public void set_unit(String _unit) {
        this._unit = _unit;
    }

    public Double get_saleprice() {
        return _saleprice;
    }

    public void set_saleprice(Double _saleprice) {
        this._saleprice = _saleprice;
    }

    public Double get_catprice() {
        return _catprice;
    }

    public void set_catprice(Double _catprice) {
        this._catprice = _catprice;
    }

    public Double get_capprice() {
        return _capprice;
    }

    public void set_capprice(Double _capprice) {
        this._capprice = _capprice;
    }

    public Double get_quantity() {
        return _quantity;
    }

    public void set_quantity(Double _quantity) {
        this._quantity = _quantity;
    }

    public String get_supplier() {
        return _supplier;
    }

    public void set_supplier(String _supplier) {
        this._supplier = _supplier;
    }

    /**
     * get_numstock returns Integer while get_quantity returns Double. Combining them in arithmetic
     * unboxes both and widens the result to double, and a null in either throws at that point.
     */
    public Integer get_numstock() {
        return _numstock;
    }

    public void set_numstock(Integer _numstock) {
        this._numstock = _numstock;
    }

    public String get_active() {
        return _active;
    }

    public void set_active(String _active) {
        this._active = _active;
    }

    public String get_dmodify() {
        return _dmodify;
    }

    public void set_dmodify(String _dmodify) {
        this._dmodify = _dmodify;
    }

    /**
     * The order flag is the only Boolean and has no column constant, so it exists only on the
     * object. Whatever the constructor received, including null, stays in place until set_order is
     * called.
     */
    public Boolean get_order() {
        return _order;
    }

    public void set_order(Boolean _order) {
        this._order = _order;
    }

    /**
     * FIELDS lists every column constant once, in the order declared above, and is independent of
     * which fields an instance holds. It is a literal array, so a new column constant must also be
     * appended here by hand. Reordering it changes the position of every later column for any code
     * that indexes into it.
     */
    public static final String[] FIELDS = {OWNER, REFERENCE, REFECODE, CATEG1, CATEG2, CATEG3, CATEG4, ITEMCODE, ITEMS, DESCRIP, SPECS, DATEPOST, CATPRICE,
            CAPPRICE, SALEPRICE, MINPRICE, DISCOUNT, QUANTITY, UNIT, TERMS, MINORDER, NUMSALE, NUMORDER, NUMDELIVER, NUMIMPORT, NUMRETURN, NUMSAFEKEEP,
            NUMSTOCK, SUPPCODE, SUPPLIER, SUPPCODE1, SUPPLIER1, SUPPCODE2, SUPPLIER2, SUPPCODE3, SUPPLIER3, SUPPRICE1, SUPPRICE2, SUPPRICE3, CATPRICE1,
            CATPRICE2, CATPRICE3, SHOWPRICE, SHOWITEM, DATEAUCTIONS, DATEAUCTIONE, INCAVAN, INKILO, OUTCAVAN, OUTKILO, STOCKCAV, STOCKKILO, ITEMCOLOR,
            LOCATIONSH, STOCKSHOP, LOCATIONBO, STOCKBODEGA, REMARKS, ACTIVE, ENCODER, DMODIFY};
}
