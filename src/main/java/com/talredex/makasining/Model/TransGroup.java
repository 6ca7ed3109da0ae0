/*
 * Holds one transaction-group row in memory and names the database columns that row maps to. One
 * String constant per column gives the column name. FIELDS lists all of those column names in the
 * same order as the constructor's parameters after the id, so code that maps columns by position
 * can pair FIELDS[i] with constructor argument i + 1. Each object is a plain mutable holder: the
 * constructor stores every argument in a private field, and each getter or setter reads or
 * replaces exactly one field with no checking, conversion or side effect. Amounts are boxed Double
 * and everything else after the id is String, so null is accepted in every field.
 */
package com.talredex.makasining.Model;

/**
 * Defines no equals, hashCode or toString, so two instances holding identical values are unequal
 * under equals and print in the default Object form. No field is volatile and no method
 * synchronizes, so an instance shared across threads needs locking from its callers.
 */
public class TransGroup {

    /**
     * Table name, kept apart from the column constants; FIELDS does not include it, so iterating
     * FIELDS yields only column names.
     */
    public static final String TABLE  = "TRANSGROUP";
    /**
     * Each column constant's value is the same text as its own name. FIELDS is built from these
     * constants, so changing a value here changes the matching FIELDS entry too.
     */
    public static final String OWNER = "OWNER";
    public static final String REFECODE  = "REFECODE";
    public static final String GROUPCODE  = "GROUPCODE";
    public static final String BRANCODE  = "BRANCODE";
    public static final String ALLOTCODE  = "ALLOTCODE";
    public static final String COSTCTRCODE  = "COSTCTRCODE";
    public static final String FUNDCODE  = "FUNDCODE";
    public static final String TRANSDATE  = "TRANSDATE";
    public static final String TRANSTYPE  = "TRANSTYPE";
    public static final String CATEGORY  = "CATEGORY";
    public static final String DESCRIPTION  = "DESCRIPTION";
    /**
     * These nine columns, CREDITAMTG through PAYMENTAMTG, together with TOTINCENT further down,
     * are the only ones whose fields are typed Double; every other column is held as String.
     */
    public static final String CREDITAMTG  = "CREDITAMTG";
    public static final String DEBITAMTG  = "DEBITAMTG";
    public static final String TOTALAMTG  = "TOTALAMTG";
    public static final String DISCOUNTG  = "DISCOUNTG";
    public static final String TAXINTG  = "TAXINTG";
    public static final String BALANCEAMTG  = "BALANCEAMTG";
    public static final String COMPUTEAMTG = "COMPUTEAMTG";
    public static final String ACTUALAMTG  = "ACTUALAMTG";
    public static final String PAYMENTAMTG  = "PAYMENTAMTG";
    public static final String JONO  = "JONO";
    public static final String SONO  = "SONO";
    public static final String ORNO  = "ORNO";
    public static final String DRNO  = "DRNO";
    public static final String SINO  = "SINO";
    public static final String STATUS  = "STATUS";
    public static final String DATESTART  = "DATESTART";
    public static final String DATEEND  = "DATEEND";
    /**
     * CUSTOMERID and CUSTOMER are separate columns with separate fields; setting one through its
     * setter leaves the other unchanged.
     */
    public static final String CUSTOMERID = "CUSTOMERID";
    public static final String CUSTOMER  = "CUSTOMER";
    public static final String BRANDNAME  = "BRANDNAME";
    public static final String BRANDSERIAL  = "BRANDSERIAL";
    public static final String FUNDSOURCE  = "FUNDSOURCE";
    public static final String RESPERSON  = "RESPERSON";
    public static final String TOTINCENT  = "TOTINCENT";
    public static final String CHEQUEACCT  = "CHEQUEACCT";
    public static final String CHEQUENO  = "CHEQUENO";
    public static final String CHEQUEDATE  = "CHEQUEDATE";
    public static final String BANKNAME  = "BANKNAME";
    /**
     * The columns from REGION to COUNTRY each map to their own String field; no combined address
     * is built or stored anywhere in this class.
     */
    public static final String REGION  = "REGION";
    public static final String PROVINCE  = "PROVINCE";
    public static final String DISTRICT  = "DISTRICT";
    public static final String TOWN  = "TOWN";
    public static final String BARANGAY  = "BARANGAY";
    public static final String STREET  = "STREET";
    public static final String ZIPCODE  = "ZIPCODE";
    public static final String COUNTRY  = "COUNTRY";
    public static final String TERMS = "TERMS";
    public static final String DELIVEREDBY  = "DELIVEREDBY";
    public static final String DELIVEREDPOS  = "DELIVEREDPOS";
    public static final String DELIVEREDDATE  = "DELIVEREDDATE";
    public static final String PREPAREDBY  = "PREPAREDBY";
    public static final String PREPAREDPOS  = "PREPAREDPOS";
    public static final String PREPAREDDATE  = "PREPAREDDATE";
    public static final String CERTIFIEDBY  = "CERTIFIEDBY";
    public static final String CERTIFIEDPOS  = "CERTIFIEDPOS";
    public static final String CERTIFIEDDATE  = "CERTIFIEDDATE";
    public static final String APPROVEDBY  = "APPROVEDBY";
    public static final String APPROVEDPOS  = "APPROVEDPOS";
    public static final String APPROVEDDATE  = "APPROVEDDATE";
    public static final String RECEIVEDBY  = "RECEIVEDBY";
    public static final String RECEIVEDPOS  = "RECEIVEDPOS";
    public static final String RECEIVEDDATE  = "RECEIVEDDATE";
    public static final String PAYMODE = "PAYMODE";
    public static final String PAYDETAILS  = "PAYDETAILS";
    public static final String TAKENTYPE  = "TAKENTYPE";
    public static final String COORD_X  = "COORD_X";
    public static final String COORD_Y  = "COORD_Y";
    public static final String IPADDR  = "IPADDR";
    public static final String REMARKS  = "REMARKS";
    public static final String ACTIVE  = "ACTIVE";
    public static final String LOCKREC  = "LOCKREC";
    public static final String MEMCODE  = "MEMCODE";
    public static final String ENCODER  = "ENCODER";
    public static final String DMODIFY  = "DMODIFY";

    /**
     * Lists all 75 column constants in declaration order, leaving out TABLE and the id, which has
     * no column constant. Position matters: entry i lines up with constructor parameter i + 1,
     * because the constructor's first parameter is the id. Adding a column means adding its
     * constant here, a field, and a constructor parameter at the same position; otherwise any
     * mapping by index shifts every later column by one. The array reference is final, but its
     * elements can still be reassigned by any caller.
     */
    public static final String[] FIELDS = {OWNER, REFECODE, GROUPCODE, BRANCODE, ALLOTCODE, COSTCTRCODE, FUNDCODE, TRANSDATE, TRANSTYPE, CATEGORY,
            DESCRIPTION, CREDITAMTG,  DEBITAMTG, TOTALAMTG, DISCOUNTG, TAXINTG, BALANCEAMTG, COMPUTEAMTG, ACTUALAMTG, PAYMENTAMTG, JONO,
            SONO, ORNO, DRNO, SINO, STATUS, DATESTART, DATEEND, CUSTOMERID, CUSTOMER, BRANDNAME, BRANDSERIAL, FUNDSOURCE, RESPERSON,
            TOTINCENT, CHEQUEACCT, CHEQUENO, CHEQUEDATE, BANKNAME, REGION, PROVINCE, DISTRICT, TOWN, BARANGAY, STREET, ZIPCODE, COUNTRY,
            TERMS, DELIVEREDBY, DELIVEREDPOS, DELIVEREDDATE, PREPAREDBY, PREPAREDPOS, PREPAREDDATE, CERTIFIEDBY, CERTIFIEDPOS, CERTIFIEDDATE,
            APPROVEDBY, APPROVEDPOS, APPROVEDDATE, RECEIVEDBY, RECEIVEDPOS, RECEIVEDDATE, PAYMODE, PAYDETAILS, TAKENTYPE, COORD_X, COORD_Y, IPADDR,
            REMARKS, ACTIVE, LOCKREC, MEMCODE, ENCODER, DMODIFY};

    /**
     * Holds the class's simple name as text; it is not a column and does not appear in FIELDS.
     */
    public static final String TAG = "TransGroup";

    /**
     * The only field with no column constant and no FIELDS entry. As a boxed Integer it can be
     * null, and unboxing a null into an int throws NullPointerException.
     */
    private Integer _id;
    /**
     * Every String field from here on can hold null or an empty string, since neither the
     * constructor nor any setter checks its input.
     */
    private String _owner;
    private String _refecode;
    private String _groupcode;
    private String _brancode;
    private String _allotcode;
    private String _costctrcode;
    private String _fundcode;
    /**
     * Dates are held as text: nothing here parses or checks their format, so two records can carry
     * dates written differently without this class noticing.
     */
    private String _transdate;
    private String _transtype;
    private String _category;
    private String _description;
    /**
     * The amount fields are boxed Double, so any of them may be null. Arithmetic on them
     * auto-unboxes: with credit 100.0 and debit null, get_creditamtg() - get_debitamtg() throws
     * NullPointerException instead of giving 100.0. Double also rounds in binary, e.g. 0.1 + 0.2
     * gives 0.30000000000000004, so sums built from these fields can differ from decimal sums in
     * the last digits.
     */
    private Double _creditamtg;
    private Double _debitamtg;
    private Double _totalamtg;
    private Double _discountg;
    private Double _taxintg;
    private Double _balanceamtg;
    private Double _computeamtg;
    private Double _actualamtg;
    private Double _paymentamtg;
    private String _jono;
    private String _sono;
    private String _orno;
    private String _drno;
    private String _sino;
    private String _status;
    private String _datestart;
    private String _dateend;
    private String _customerid;
    private String _customer;
    private String _brandname;
    private String _brandserial;
    private String _fundsource;
    private String _resperson;
    /**
     * The one Double field outside the amount block above; the same null and rounding rules apply.
     */
    private Double _totincent;
    private String _chequeacct;
    private String _chequeno;
    private String _chequedate;
    private String _bankname;
    private String _region;
    private String _province;
    private String _district;
    private String _town;
    private String _barangay;
    private String _street;
    private String _zipcode;
    private String _country;
    private String _terms;
    /**
     * The delivered, prepared, certified, approved and received groups are each three independent
     * strings (by, pos, date); setting one leaves the other two in its group as they were.
     */
    private String _deliveredby;
    private String _deliveredpos;
    private String _delivereddate;
    private String _preparedby;
    private String _preparedpos;
    private String _prepareddate;
    private String _certifiedby;
    private String _certifiedpos;
    private String _certifieddate;
    private String _approvedby;
    private String _approvedpos;
    private String _approveddate;
    private String _receivedby;
    private String _receivedpos;
    private String _receiveddate;
    private String _paymode;
    private String _paydetails;
    private String _takentype;
    /**
     * Coordinates are stored as String, not as numbers, so any numeric use must parse them first
     * and handle text that does not parse.
     */
    private String _coord_x;
    private String _coord_y;
    private String _ipaddr;
    private String _remarks;
    /**
     * ACTIVE and LOCKREC values are Strings rather than booleans; this class gives no meaning to
     * any value and accepts null or empty text.
     */
    private String _active;
    private String _lockrec;
    private String _memcode;
    private String _encoder;
    private String _dmodify;

    /**
     * Takes 76 arguments: the id first, then one per FIELDS entry in the same order. Each argument
     * is stored as given, with no null check or trimming. Passing neighbouring arguments of the
     * same type in the wrong order still compiles and runs; for instance, swapping the credit and
     * debit amounts puts each value in the other's field, because both parameters are Double.
     */
    public TransGroup(Integer _id, String _owner, String _refecode, String _groupcode, String _brancode, String _allotcode, String _costctrcode, String _fundcode, String _transdate, String _transtype, String _category, String _description, Double _creditamtg, Double _debitamtg, Double _totalamtg, Double _discountg, Double _taxintg, Double _balanceamtg, Double _computeamtg, Double _actualamtg, Double _paymentamtg, String _jono, String _sono, String _orno, String _drno, String _sino, String _status, String _datestart, String _dateend, String _customerid, String _customer, String _brandname, String _brandserial, String _fundsource, String _resperson, Double _totincent, String _chequeacct, String _chequeno, String _chequedate, String _bankname, String _region, String _province, String _district, String _town, String _barangay, String _street, String _zipcode, String _country, String _terms, String _deliveredby, String _deliveredpos, String _delivereddate, String _preparedby, String _preparedpos, String _prepareddate, String _certifiedby, String _certifiedpos, String _certifieddate, String _approvedby, String _approvedpos, String _approveddate, String _receivedby, String _receivedpos, String _receiveddate, String _paymode, String _paydetails, String _takentype, String _coord_x, String _coord_y, String _ipaddr, String _remarks, String _active, String _lockrec, String _memcode, String _encoder, String _dmodify) {
        this._id = _id;
        this._owner = _owner;
        this._refecode = _refecode;
        this._groupcode = _groupcode;
        this._brancode = _brancode;
        this._allotcode = _allotcode;
        this._costctrcode = _costctrcode;
        this._fundcode = _fundcode;
        this._transdate = _transdate;
        this._transtype = _transtype;
        this._category = _category;
        this._description = _description;
        // Amount arguments are stored as boxed references; a null passed here stays null until the
        // matching setter replaces it.
        this._creditamtg = _creditamtg;
        this._debitamtg = _debitamtg;
        this._totalamtg = _totalamtg;
        this._discountg = _discountg;
        this._taxintg = _taxintg;
        this._balanceamtg = _balanceamtg;
        this._computeamtg = _computeamtg;
        this._actualamtg = _actualamtg;
        this._paymentamtg = _paymentamtg;
        this._jono = _jono;
        this._sono = _sono;
        this._orno = _orno;
        this._drno = _drno;
        this._sino = _sino;
        this._status = _status;
        this._datestart = _datestart;
        this._dateend = _dateend;
        this._customerid = _customerid;
        this._customer = _customer;
        this._brandname = _brandname;
        this._brandserial = _brandserial;
        this._fundsource = _fundsource;
        this._resperson = _resperson;
        this._totincent = _totincent;
        this._chequeacct = _chequeacct;
        this._chequeno = _chequeno;
        this._chequedate = _chequedate;
        this._bankname = _bankname;
        this._region = _region;
        this._province = _province;
        this._district = _district;
        this._town = _town;
        this._barangay = _barangay;
        this._street = _street;
        this._zipcode = _zipcode;
        this._country = _country;
        this._terms = _terms;
        this._deliveredby = _deliveredby;
        this._deliveredpos = _deliveredpos;
        this._delivereddate = _delivereddate;
        this._preparedby = _preparedby;
        this._preparedpos = _preparedpos;
        this._prepareddate = _prepareddate;
        this._certifiedby = _certifiedby;
        this._certifiedpos = _certifiedpos;
        this._certifieddate = _certifieddate;
        this._approvedby = _approvedby;
        this._approvedpos = _approvedpos;
        this._approveddate = _approveddate;
        this._receivedby = _receivedby;
        this._receivedpos = _receivedpos;
        this._receiveddate = _receiveddate;
        this._paymode = _paymode;
        this._paydetails = _paydetails;
        this._takentype = _takentype;
        this._coord_x = _coord_x;
        this._coord_y = _coord_y;
        this._ipaddr = _ipaddr;
        this._remarks = _remarks;
        this._active = _active;
        this._lockrec = _lockrec;
        this._memcode = _memcode;
        this._encoder = _encoder;
        this._dmodify = _dmodify;
    }

    /**
     * Returns the stored Integer as is, which may be null, since neither the constructor nor
     * set_id rejects null.
     */
    public Integer get_id() {
        return _id;
    }

    /**
     * Replaces the id without any check, so two objects can hold the same id; nothing in this
     * class keeps ids unique.
     */
    public void set_id(Integer _id) {
        this._id = _id;
    }

    /**
     * The getters and setters from here on share one pattern: each reads or replaces exactly one
     * field, changes no other field, and does no validation.
     */
    public String get_owner() {
        return _owner;
    }

    public void set_owner(String _owner) {
        this._owner = _owner;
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

    public String get_brancode() {
        return _brancode;
    }

    public void set_brancode(String _brancode) {
        this._brancode = _brancode;
    }

    public String get_allotcode() {
        return _allotcode;
    }

    public void set_allotcode(String _allotcode) {
        this._allotcode = _allotcode;
    }

    public String get_costctrcode() {
        return _costctrcode;
    }

    public void set_costctrcode(String _costctrcode) {
        this._costctrcode = _costctrcode;
    }

    public String get_fundcode() {
        return _fundcode;
    }

    public void set_fundcode(String _fundcode) {
        this._fundcode = _fundcode;
    }

    /**
     * Returns the date text exactly as stored; callers that need a date value must parse it
     * themselves.
     */
    public String get_transdate() {
        return _transdate;
    }

    public void set_transdate(String _transdate) {
        this._transdate = _transdate;
    }

    public String get_transtype() {
        return _transtype;
    }

    public void set_transtype(String _transtype) {
        this._transtype = _transtype;
    }

    public String get_category() {
        return _category;
    }

    public void set_category(String _category) {
        this._category = _category;
    }

    public String get_description() {
        return _description;
    }

    public void set_description(String _description) {
        this._description = _description;
    }

    /**
     * Returns a possibly null Double; assigning it to a double local unboxes it and throws
     * NullPointerException when the value is null.
     */
    public Double get_creditamtg() {
        return _creditamtg;
    }

    /**
     * Stores the amount without checking sign or range, so negative values, Double.NaN and
     * infinities are all kept.
     */
    public void set_creditamtg(Double _creditamtg) {
        this._creditamtg = _creditamtg;
    }

    public Double get_debitamtg() {
        return _debitamtg;
    }

    public void set_debitamtg(Double _debitamtg) {
        this._debitamtg = _debitamtg;
    }

    /**
     * Returns the stored total only; it is not computed from credit, debit, discount or tax, so it
     * can disagree with them after one of those is changed through its setter.
     */
    public Double get_totalamtg() {
        return _totalamtg;
    }

    public void set_totalamtg(Double _totalamtg) {
        this._totalamtg = _totalamtg;
    }

    public Double get_discountg() {
        return _discountg;
    }

    public void set_discountg(Double _discountg) {
        this._discountg = _discountg;
    }

    public Double get_taxintg() {
        return _taxintg;
    }

    public void set_taxintg(Double _taxintg) {
        this._taxintg = _taxintg;
    }

    /**
     * Like the total, the balance is whatever was last set; changing the payment through
     * set_paymentamtg leaves it unchanged.
     */
    public Double get_balanceamtg() {
        return _balanceamtg;
    }

    public void set_balanceamtg(Double _balanceamtg) {
        this._balanceamtg = _balanceamtg;
    }

    public Double get_computeamtg() {
        return _computeamtg;
    }

    public void set_computeamtg(Double _computeamtg) {
        this._computeamtg = _computeamtg;
    }

    public Double get_actualamtg() {
        return _actualamtg;
    }

    public void set_actualamtg(Double _actualamtg) {
        this._actualamtg = _actualamtg;
    }

    public Double get_paymentamtg() {
        return _paymentamtg;
    }

    public void set_paymentamtg(Double _paymentamtg) {
        this._paymentamtg = _paymentamtg;
    }

    public String get_jono() {
        return _jono;
    }

    public void set_jono(String _jono) {
        this._jono = _jono;
    }

    public String get_sono() {
        return _sono;
    }

    public void set_sono(String _sono) {
        this._sono = _sono;
    }

    public String get_orno() {
        return _orno;
    }

    public void set_orno(String _orno) {
        this._orno = _orno;
    }

    public String get_drno() {
        return _drno;
    }

    public void set_drno(String _drno) {
        this._drno = _drno;
    }

    public String get_sino() {
        return _sino;
    }

    public void set_sino(String _sino) {
        this._sino = _sino;
    }

    /**
     * Status is free text; no set of allowed values is enforced here.
     */
    public String get_status() {
        return _status;
    }

    public void set_status(String _status) {
        this._status = _status;
    }

    /**
     * Start and end dates are separate strings; nothing here checks that the end comes after the
     * start.
     */
    public String get_datestart() {
        return _datestart;
    }

    public void set_datestart(String _datestart) {
        this._datestart = _datestart;
    }

    public String get_dateend() {
        return _dateend;
    }

    public void set_dateend(String _dateend) {
        this._dateend = _dateend;
    }

    public String get_customerid() {
        return _customerid;
    }

    public void set_customerid(String _customerid) {
        this._customerid = _customerid;
    }

    public String get_customer() {
        return _customer;
    }

    public void set_customer(String _customer) {
        this._customer = _customer;
    }

    public String get_brandname() {
        return _brandname;
    }

    public void set_brandname(String _brandname) {
        this._brandname = _brandname;
    }

    public String get_brandserial() {
        return _brandserial;
    }

    public void set_brandserial(String _brandserial) {
        this._brandserial = _brandserial;
    }

    public String get_fundsource() {
        return _fundsource;
    }

    public void set_fundsource(String _fundsource) {
        this._fundsource = _fundsource;
    }

    public String get_resperson() {
        return _resperson;
    }

    public void set_resperson(String _resperson) {
        this._resperson = _resperson;
    }

    /**
     * Follows the same rule as the amount getters: the result may be null, so unboxing it needs a
     * null check first.
     */
    public Double get_totincent() {
        return _totincent;
    }

    public void set_totincent(Double _totincent) {
        this._totincent = _totincent;
    }

    public String get_chequeacct() {
        return _chequeacct;
    }

    public void set_chequeacct(String _chequeacct) {
        this._chequeacct = _chequeacct;
    }

    public String get_chequeno() {
        return _chequeno;
    }

    public void set_chequeno(String _chequeno) {
        this._chequeno = _chequeno;
    }

    /**
     * Returns text that may be null or empty, because the constructor and set_chequedate accept
     * either.
     */
    public String get_chequedate() {
        return _chequedate;
    }

    public void set_chequedate(String _chequedate) {
        this._chequedate = _chequedate;
    }

    public String get_bankname() {
        return _bankname;
    }

    public void set_bankname(String _bankname) {
        this._bankname = _bankname;
    }

    public String get_region() {
        return _region;
    }

    public void set_region(String _region) {
        this._region = _region;
    }

    public String get_province() {
        return _province;
    }

    public void set_province(String _province) {
        this._province = _province;
    }

    public String get_district() {
        return _district;
    }

    public void set_district(String _district) {
        this._district = _district;
    }

    public String get_town() {
        return _town;
    }

    public void set_town(String _town) {
        this._town = _town;
    }

    public String get_barangay() {
        return _barangay;
    }

    public void set_barangay(String _barangay) {
        this._barangay = _barangay;
    }

    public String get_street() {
        return _street;
    }

    public void set_street(String _street) {
        this._street = _street;
    }

    /**
     * The postal code is kept as String, so leading zeros are preserved; parsing it to an integer
     * would drop them.
     */
    public String get_zipcode() {
        return _zipcode;
    }

    public void set_zipcode(String _zipcode) {
        this._zipcode = _zipcode;
    }

    public String get_country() {
        return _country;
    }

    public void set_country(String _country) {
        this._country = _country;
    }

    public String get_terms() {
        return _terms;
    }

    public void set_terms(String _terms) {
        this._terms = _terms;
    }

    public String get_deliveredby() {
        return _deliveredby;
    }

    public void set_deliveredby(String _deliveredby) {
        this._deliveredby = _deliveredby;
    }

    public String get_deliveredpos() {
        return _deliveredpos;
    }

    public void set_deliveredpos(String _deliveredpos) {
        this._deliveredpos = _deliveredpos;
    }

    public String get_delivereddate() {
        return _delivereddate;
    }

    public void set_delivereddate(String _delivereddate) {
        this._delivereddate = _delivereddate;
    }

    public String get_preparedby() {
        return _preparedby;
    }

    public void set_preparedby(String _preparedby) {
        this._preparedby = _preparedby;
    }

    public String get_preparedpos() {
        return _preparedpos;
    }

    public void set_preparedpos(String _preparedpos) {
        this._preparedpos = _preparedpos;
    }

    public String get_prepareddate() {
        return _prepareddate;
    }

    public void set_prepareddate(String _prepareddate) {
        this._prepareddate = _prepareddate;
    }

    public String get_certifiedby() {
        return _certifiedby;
    }

    public void set_certifiedby(String _certifiedby) {
        this._certifiedby = _certifiedby;
    }

    public String get_certifiedpos() {
        return _certifiedpos;
    }

    public void set_certifiedpos(String _certifiedpos) {
        this._certifiedpos = _certifiedpos;
    }

    public String get_certifieddate() {
        return _certifieddate;
    }

    public void set_certifieddate(String _certifieddate) {
        this._certifieddate = _certifieddate;
    }

    public String get_approvedby() {
        return _approvedby;
    }

    public void set_approvedby(String _approvedby) {
        this._approvedby = _approvedby;
    }

    public String get_approvedpos() {
        return _approvedpos;
    }

    public void set_approvedpos(String _approvedpos) {
        this._approvedpos = _approvedpos;
    }

    public String get_approveddate() {
        return _approveddate;
    }

    public void set_approveddate(String _approveddate) {
        this._approveddate = _approveddate;
    }

    public String get_receivedby() {
        return _receivedby;
    }

    public void set_receivedby(String _receivedby) {
        this._receivedby = _receivedby;
    }

    public String get_receivedpos() {
        return _receivedpos;
    }

    public void set_receivedpos(String _receivedpos) {
        this._receivedpos = _receivedpos;
    }

    public String get_receiveddate() {
        return _receiveddate;
    }

    public void set_receiveddate(String _receiveddate) {
        this._receiveddate = _receiveddate;
    }

    public String get_paymode() {
        return _paymode;
    }

    public void set_paymode(String _paymode) {
        this._paymode = _paymode;
    }

    public String get_paydetails() {
        return _paydetails;
    }

    public void set_paydetails(String _paydetails) {
        this._paydetails = _paydetails;
    }

    public String get_takentype() {
        return _takentype;
    }

    public void set_takentype(String _takentype) {
        this._takentype = _takentype;
    }

    /**
     * Returns the coordinate text unparsed; both coordinates are set separately, so one can be
     * present while the other is null.
     */
    public String get_coord_x() {
        return _coord_x;
    }

    public void set_coord_x(String _coord_x) {
        this._coord_x = _coord_x;
    }

    public String get_coord_y() {
        return _coord_y;
    }

    public void set_coord_y(String _coord_y) {
        this._coord_y = _coord_y;
    }

    /**
     * Returns the stored text; set_ipaddr checks no address format.
     */
    public String get_ipaddr() {
        return _ipaddr;
    }

    public void set_ipaddr(String _ipaddr) {
        this._ipaddr = _ipaddr;
    }

    public String get_remarks() {
        return _remarks;
    }

    public void set_remarks(String _remarks) {
        this._remarks = _remarks;
    }

    public String get_active() {
        return _active;
    }

    public void set_active(String _active) {
        this._active = _active;
    }

    /**
     * Reading or changing LOCKREC here does not block any setter; every field stays writable
     * whatever value this one holds.
     */
    public String get_lockrec() {
        return _lockrec;
    }

    public void set_lockrec(String _lockrec) {
        this._lockrec = _lockrec;
    }

    public String get_memcode() {
        return _memcode;
    }

    public void set_memcode(String _memcode) {
        this._memcode = _memcode;
    }

    public String get_encoder() {
        return _encoder;
    }

    public void set_encoder(String _encoder) {
        this._encoder = _encoder;
    }

    /**
     * Returns the DMODIFY text; no other setter updates it, so it changes only through the
     * constructor or set_dmodify.
     */
    public String get_dmodify() {
        return _dmodify;
    }

    /**
     * Stores the value as given; this class never fills it in by itself.
     */
    public void set_dmodify(String _dmodify) {
        this._dmodify = _dmodify;
    }
}
