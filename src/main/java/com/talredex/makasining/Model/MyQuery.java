/*
 * Describes one record of the MYQUERY table. String constants hold its column names, one private
 * String field per column has a plain getter and setter, and FIELDS lists the columns in
 * declaration order. The class has no constructor of its own, so a new instance starts with every
 * field null and is filled through the setters one column at a time. Nothing here checks, trims or
 * converts the values passed in.
 */
package com.talredex.makasining.Model;

public class MyQuery {

    public static final String OWNER = "OWNER";
    public static final String REFCODE = "REFCODE";
    public static final String BRANCODE = "BRANCODE";
    public static final String CATEGORY = "CATEGORY";
    public static final String SUBCATEG = "SUBCATEG";
    public static final String MEMCODE = "MEMCODE";
    public static final String USERNAME = "USERNAME";
    public static final String CENTER = "CENTER";
    public static final String PROVINCE = "PROVINCE";
    public static final String SQLTITLE = "SQLTITLE";
    public static final String QUERYSTR = "QUERYSTR";
    public static final String RIGHTS = "RIGHTS";
    public static final String ACTIVE = "ACTIVE";
    public static final String DMODIFY = "DMODIFY";

    /**
     * TAG is a label for log output, and TABLE names the table whose columns the constants spell.
     * Neither is read anywhere inside this class.
     */
    public static final String TAG = "MyQuery"; //debugging purposes
    public static final String TABLE = "MYQUERY"; //database table


    /**
     * Every column is held as a String, including ones like ACTIVE and DMODIFY. Any typed
     * conversion of these values falls to whoever reads them, and a getter returns null for any
     * column whose setter was never called.
     */
    private String _owner;
    private String _refcode;
    private String _brancode;
    private String _category;
    private String _subcateg;
    private String _memcode;
    private String _username;
    private String _center;
    private String _province;
    private String _sqltitle;
    private String _querystr;
    private String _rights;
    private String _active;
    private String _dmodify;

    //Properties

    public String get_owner() {
        return _owner;
    }

    public void set_owner(String _owner) {
        this._owner = _owner;
    }

    public String get_refcode() {
        return _refcode;
    }

    public void set_refcode(String _refcode) {
        this._refcode = _refcode;
    }

    public String get_brancode() {
        return _brancode;
    }

    public void set_brancode(String _brancode) {
        this._brancode = _brancode;
    }

    public String get_category() {
        return _category;
    }

    public void set_category(String _category) {
        this._category = _category;
    }

    public String get_subcateg() {
        return _subcateg;
    }

    public void set_subcateg(String _subcateg) {
        this._subcateg = _subcateg;
    }

    public String get_memcode() {
        return _memcode;
    }

    public void set_memcode(String _memcode) {
        this._memcode = _memcode;
    }

    public String get_username() {
        return _username;
    }

    public void set_username(String _username) {
        this._username = _username;
    }

    public String get_center() {
        return _center;
    }

    public void set_center(String _center) {
        this._center = _center;
    }

    public String get_province() {
        return _province;
    }

    public void set_province(String _province) {
        this._province = _province;
    }

    public String get_sqltitle() {
        return _sqltitle;
    }

    public void set_sqltitle(String _sqltitle) {
        this._sqltitle = _sqltitle;
    }

    public String get_querystr() {
        return _querystr;
    }

    public void set_querystr(String _querystr) {
        this._querystr = _querystr;
    }

    public String get_rights() {
        return _rights;
    }

    public void set_rights(String _rights) {
        this._rights = _rights;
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
     * FIELDS repeats each column constant once, in the same order as they are declared above. It
     * is a literal array, so a column added as a new constant must also be appended here by hand,
     * or it will be left out of anything that walks this array.
     */
    public static final String[] FIELDS = {OWNER,REFCODE,BRANCODE,CATEGORY,SUBCATEG,MEMCODE,USERNAME,CENTER,PROVINCE,
            SQLTITLE,QUERYSTR,RIGHTS,ACTIVE,DMODIFY };



}
