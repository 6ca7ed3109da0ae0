/*
 * Describes the TRANSACTS table by column name and holds one row's values in memory. Sixty String
 * constants name the columns, and FIELDS repeats them in declaration order. The sixty constructor
 * parameters and the sixty public fields follow that same order, so position i in each of the
 * three refers to the same column. Ten columns are Doubles and the rest are Strings, dates
 * included. The constructor copies every argument into its field without validation, and each
 * get_/set_ pair only reads or assigns that one field.
 */
package com.talredex.makasining.Model;

/**
 * Instances are mutable and unsynchronized, and equals, hashCode and toString keep their Object
 * behaviour, so two rows with identical values are unequal under equals.
 */
public class Transacts {
    //variables that can be access
    public static final String TABLE = "TRANSACTS";
    /**
     * Every constant's value equals its identifier, and FIELDS refers to the constants, so an
     * edited value flows into FIELDS. Adding or removing a column still needs matching edits to
     * FIELDS, the field list and the constructor to keep their positions aligned.
     */
    public static final String OWNER = "OWNER";					//owner of the table
    public static final String REFECODE = "REFECODE";			//accounting transaction number
    public static final String GROUPCODE = "GROUPCODE";			//customer type,project code,module flag
    public static final String TRANSCODE = "TRANSCODE";			//for transaction id
    public static final String BRANCODE = "BRANCODE";			//branch code
    public static final String ALLOTCODE = "ALLOTCODE";			//allotment fund reference
    public static final String OBJECTCODE = "OBJECTCODE";		//object CAPEX/OPEX ref object of expenditure
    public static final String COSTCTRCODE = "COSTCTRCODE";		//personnel/office/local government units
    public static final String FUNDCODE = "FUNDCODE";			//existing fund code
    public static final String TRANSDATE = "TRANSDATE";			//date of transaction or loan transaction date
    public static final String CATEGORY = "CATEGORY";			//LOAN,SALES,QUOTATION,ORDER
    public static final String PARTICULAR = "PARTICULAR";		//loan(productive/consumtive) transaction purpose
    public static final String DETAILS = "DETAILS";				//Purpose City Mayor/Vice Mayor/personal use
    public static final String CREDITAMT = "CREDITAMT";			//collection of loan payment,down payment
    public static final String DEBITAMT = "DEBITAMT";			//borrowed or loan amount
    public static final String TOTALAMT = "TOTALAMT";			//calculated loan w/ interest received/Total purchased amount
    public static final String DISCOUNT = "DISCOUNT";			//Principal amount of loan
    public static final String TAXINT = "TAXINT";				//Interest rate
    public static final String BALANCEAMT = "BALANCEAMT";		//unpaid principal of current amount
    public static final String COMPUTEAMT = "COMPUTEAMT";		//computed of loan
    public static final String ACTUALAMT = "ACTUALAMT";			//Actual receipt and maturity date
    public static final String PAYMENTAMT = "PAYMENTAMT";		//monthly payment_1/yearly payment_12
    public static final String JONO = "JONO";					//Job Order Number
    public static final String SONO = "SONO";					//Sales Order Number
    public static final String ORNO = "ORNO";					//Official Receipt
    public static final String DRNO = "DRNO";					//Delivery Receipt Number
    public static final String SINO = "SINO";					//Service Invoice Number
    public static final String STATUS = "STATUS";				//loan transaction status / ACTIVE,PAID,DEFAULTED
    public static final String DATESTART = "DATESTART";			//date start of promissory/warranty
    public static final String DATEEND = "DATEEND";				//date end of promissory/warranty
    public static final String CUSTOMERID = "CUSTOMERID";		//COSTUMER ID
    public static final String CUSTOMER = "CUSTOMER";			//COSTUMER Name
    public static final String BRANDNAME = "BRANDNAME";			//Products Brand Name
    public static final String BRANDSERIAL = "BRANDSERIAL";		//Products serial Number
    public static final String FUNDSOURCE = "FUNDSOURCE";		//Capital fund source of transaction
    public static final String RESPERSON = "RESPERSON";			//track incentive and commission of employee
    public static final String TOTINCENT = "TOTINCENT";			//total incentive of the transaction
    public static final String CHEQUEACCT = "CHEQUEACCT";		//CHEQUE ACCOUNT
    public static final String CHEQUENO = "CHEQUENO";			//CHEQUE NUMBER
    public static final String CHEQUEDATE = "CHEQUEDATE";		//CHEQUE DATE
    public static final String BANKNAME = "BANKNAME";			//BANK NAME
    public static final String REGION = "REGION";				//REGIONAL ADRRESS
    public static final String PROVINCE = "PROVINCE";			//PROVINCIAL ADRRESS
    public static final String DISTRICT = "DISTRICT";			//DISTRICT ADRRESS
    public static final String TOWN = "TOWN";					//TOWN ADRRESS
    public static final String BARANGAY = "BARANGAY";			//BARANGAY ADRRESS
    public static final String STREET = "STREET";				//STREET ADRRESS
    public static final String ZIPCODE = "ZIPCODE";				//ZIPCODE OF ADRRESS
    public static final String COUNTRY = "COUNTRY";				//COUNTRY
    public static final String DELIVERBY = "DELIVERBY";			//requested delivery date
    public static final String TERMS = "TERMS";					//PMT,FOR CASH, CREDIT TERMS
    public static final String PAYRECEIV = "PAYRECEIV";			//BRT,PROVINCE,LGU,PERSONNEL,PRIVATE
    public static final String CERTIFIED = "CERTIFIED";			//activate/deactivate the device
    public static final String IPADDR = "IPADDR";				//address of the device
    public static final String REMARKS = "REMARKS";				//Transaction explanation and details of transaction
    public static final String ACTIVE = "ACTIVE";				//loan active
    public static final String LOCKREC = "LOCKREC";				//loan active/inactive
    public static final String MEMCODE = "MEMCODE";				//encoder code/Price Control requires encoder permission
    public static final String ENCODER = "ENCODER";				//name of the encoder
    public static final String DMODIFY = "DMODIFY";				//date transaction record was modified

    //reference passing field tag intent call
    public static final String TAG = "Transacts";

    //initial transaction fields
    public static  final String[] FIELDS = {
            OWNER,REFECODE,GROUPCODE,TRANSCODE,BRANCODE,ALLOTCODE,OBJECTCODE,COSTCTRCODE,FUNDCODE,
            TRANSDATE,CATEGORY,PARTICULAR,DETAILS,CREDITAMT,DEBITAMT,TOTALAMT,DISCOUNT,TAXINT,BALANCEAMT,
            COMPUTEAMT,ACTUALAMT,PAYMENTAMT,JONO,SONO,ORNO,DRNO,SINO,STATUS,DATESTART,DATEEND,
            CUSTOMERID,CUSTOMER,BRANDNAME,BRANDSERIAL,FUNDSOURCE,RESPERSON,TOTINCENT,CHEQUEACCT,
            CHEQUENO,CHEQUEDATE,BANKNAME,REGION,PROVINCE,DISTRICT,TOWN,BARANGAY,STREET,ZIPCODE,
            COUNTRY,DELIVERBY,TERMS,PAYRECEIV,CERTIFIED,IPADDR,REMARKS,ACTIVE,LOCKREC,MEMCODE,ENCODER,DMODIFY
    };
    /**
     * The fields are public, so callers can read and write them directly as well as through the
     * accessors; logic placed in a setter does not run on direct assignments.
     */
    public String _owner;
    public String _refecode;
    public String _groupcode;
    public String _transcode;
    public String _brancode;
    public String _allotcode;
    public String _objectcode;
    public String _costctrcode;
    public String _fundcode;
    public String _transdate;
    public String _category;
    public String _particular;
    public String _details;
    /**
     * The ten amount and rate columns, _creditamt through _paymentamt plus _totincent, are boxed
     * Doubles and each may hold null.
     */
    public Double _creditamt;
    public Double _debitamt;
    public Double _totalamt;
    public Double _discount;
    /**
     * Nothing in this class relates the amounts to each other: no total, balance or interest is
     * computed. A row built with debitamt 1000.0 and taxint 5.0 keeps whatever totalamt the caller
     * passed.
     */
    public Double _taxint;
    public Double _balanceamt;
    public Double _computeamt;
    public Double _actualamt;
    public Double _paymentamt;
    public String _jono;
    public String _sono;
    public String _orno;
    public String _drno;
    public String _sino;
    public String _status;
    /**
     * Dates, including transdate, chequedate and dmodify, are plain strings, so comparing two of
     * them compares text; for example "2-1".compareTo("10-1") is positive because '2' follows '1'.
     */
    public String _datestart;
    public String _dateend;
    public String _customerid;
    public String _customer;
    public String _brandname;
    public String _brandserial;
    public String _fundsource;
    public String _resperson;
    /**
     * Unlike its neighbours resperson and chequeacct, this is a Double, so the constructor's
     * thirty-seventh argument must be numeric or null.
     */
    public Double _totincent;
    public String _chequeacct;
    public String _chequeno;
    public String _chequedate;
    public String _bankname;
    public String _region;
    public String _province;
    public String _district;
    public String _town;
    public String _barangay;
    public String _street;
    public String _zipcode;
    public String _country;
    public String _deliverby;
    public String _terms;
    public String _payreceiv;
    /**
     * Held as a String rather than a boolean, so any text is accepted, and any test of it is a
     * string comparison made by the caller.
     */
    public String _certified;
    public String _ipaddr;
    public String _remarks;
    /**
     * Like lockrec, a free-form String; this class attaches no meaning to its value.
     */
    public String _active;
    public String _lockrec;
    public String _memcode;
    public String _encoder;
    public String _dmodify;

    /**
     * Takes all sixty columns positionally in FIELDS order. Runs of adjacent parameters share a
     * type, such as the nine Doubles from creditamt to paymentamt, so swapping two of them
     * compiles and stores values in the wrong fields.
     */
    public Transacts(String owner, String refecode, String groupcode, String transcode, String brancode,String allotcode,
                     String objectcode, String costctrcode, String fundcode, String transdate,String category, String paticular,
                     String details, Double creditamt, Double debitamt, Double totalamt, Double discount, Double taxint,
                     Double balanceamt, Double computeamt, Double actualamt, Double paymentamt, String jono, String sono,
                     String orno, String drno, String sino, String status, String datestart, String dateend,
                     String customerid, String customer, String brandname, String brandserial,String fundsource,
                     String resperson,Double totincent,String chequeacct, String chequeno, String chequedate,
                     String bankname, String region, String province, String district, String town,String barangay,
                     String street, String zipcode, String country,String deliverby, String terms, String payreceiv,
                     String certified, String ipaddr,String remarks, String active, String lockrec, String memcode,
                     String encoder, String dmodify){
        _owner = owner;
        _refecode = refecode;
        _groupcode = groupcode;
        _transcode = transcode;
        _brancode = brancode;
        _allotcode = allotcode;
        _objectcode = objectcode;
        _costctrcode = costctrcode;
        _fundcode = fundcode;
        _transdate = transdate;
        _category = category;
        // The parameter spelled paticular fills _particular; every other parameter has its field's
        // name without the underscore.
        _particular = paticular;
        _details = details;
        _creditamt = creditamt;
        _debitamt = debitamt;
        _totalamt = totalamt;
        _discount = discount;
        _taxint = taxint;
        _balanceamt = balanceamt;
        _computeamt = computeamt;
        _actualamt = actualamt;
        _paymentamt = paymentamt;
        _jono = jono;
        _sono = sono;
        _orno = orno;
        _drno = drno;
        _sino = sino;
        _status = status;
        _datestart = datestart;
        _dateend = dateend;
        _customerid = customerid;
        _customer = customer;
        _brandname = brandname;
        _brandserial = brandserial;
        _fundsource = fundsource;
        _resperson = resperson;
        _totincent = totincent;
        _chequeacct = chequeacct;
        _chequeno = chequeno;
        _chequedate = chequedate;
        _bankname = bankname;
        _region = region;
        _province =  province;
        _district = district;
        _town = town;
        _barangay = barangay;
        _street = street;
        _zipcode = zipcode;
        _country = country;
        _deliverby = deliverby;
        _terms = terms;
        _payreceiv = payreceiv;
        _certified = certified;
        _ipaddr = ipaddr;
        _remarks = remarks;
        _active = active;
        _lockrec = lockrec;
        _memcode = memcode;
        _encoder = encoder;
        // Assignment keeps references to the passed objects; Strings and Doubles are immutable, so
        // the stored values cannot change behind the object.
        _dmodify = dmodify;
    }

    /**
     * Every getter returns its field as stored, null included, and every setter replaces only its
     * own field, so calls can come in any order with no effect on other columns.
     */
    public String get_owner() {
        return _owner;
    }

    public void set_owner(String _owner) {
        this._owner = _owner;
    }

    /**
     * REFECODE is also a column name in TransItems, but nothing here links a Transacts to its
     * items, so any match on that value is made by callers.
     */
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

    public String get_transcode() {
        return _transcode;
    }

    public void set_transcode(String _transcode) {
        this._transcode = _transcode;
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

    public String get_objectcode() {
        return _objectcode;
    }

    public void set_objectcode(String _objectcode) {
        this._objectcode = _objectcode;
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
     * Returns the string unchanged; any date arithmetic requires the caller to parse it first.
     */
    public String get_transdate() {
        return _transdate;
    }

    public void set_transdate(String _transdate) {
        this._transdate = _transdate;
    }

    public String get_category() {
        return _category;
    }

    public void set_category(String _category) {
        this._category = _category;
    }

    public String get_particular() {
        return _particular;
    }

    public void set_particular(String _particular) {
        this._particular = _particular;
    }

    public String get_details() {
        return _details;
    }

    public void set_details(String _details) {
        this._details = _details;
    }

    /**
     * Returns the boxed value; a caller writing double c = get_creditamt() gets a
     * NullPointerException when the column was built or set with null.
     */
    public Double get_creditamt() {
        return _creditamt;
    }

    public void set_creditamt(Double _creditamt) {
        this._creditamt = _creditamt;
    }

    public Double get_debitamt() {
        return _debitamt;
    }

    public void set_debitamt(Double _debitamt) {
        this._debitamt = _debitamt;
    }

    public Double get_totalamt() {
        return _totalamt;
    }

    /**
     * Changing the total leaves discount, taxint, balanceamt and the other amounts untouched;
     * setting 1050.0 after a debitamt of 1000.0 stores 1050.0 with nothing recalculated.
     */
    public void set_totalamt(Double _totalamt) {
        this._totalamt = _totalamt;
    }

    public Double get_discount() {
        return _discount;
    }

    public void set_discount(Double _discount) {
        this._discount = _discount;
    }

    public Double get_taxint() {
        return _taxint;
    }

    /**
     * The rate is stored as written, whether 5.0 or 0.05; no scaling to a fraction or percentage
     * happens here.
     */
    public void set_taxint(Double _taxint) {
        this._taxint = _taxint;
    }

    public Double get_balanceamt() {
        return _balanceamt;
    }

    /**
     * The balance is written as given; this class never reduces it when creditamt changes, so
     * keeping the two consistent is up to the caller.
     */
    public void set_balanceamt(Double _balanceamt) {
        this._balanceamt = _balanceamt;
    }

    public Double get_computeamt() {
        return _computeamt;
    }

    public void set_computeamt(Double _computeamt) {
        this._computeamt = _computeamt;
    }

    public Double get_actualamt() {
        return _actualamt;
    }

    public void set_actualamt(Double _actualamt) {
        this._actualamt = _actualamt;
    }

    public Double get_paymentamt() {
        return _paymentamt;
    }

    public void set_paymentamt(Double _paymentamt) {
        this._paymentamt = _paymentamt;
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

    /**
     * Document numbers such as jono, sono, orno, drno and sino are Strings, and this class
     * enforces no uniqueness or sequence among them.
     */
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

    public String get_status() {
        return _status;
    }

    /**
     * Any string, including null or empty, is stored; the class keeps no list of allowed status
     * values.
     */
    public void set_status(String _status) {
        this._status = _status;
    }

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

    /**
     * The id and the customer name are separate fields, and setting one does not look up or update
     * the other.
     */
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
     * Returns the total as passed; it is not summed from any per-item values.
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

    /**
     * Address parts from region to country are separate fields and are never combined into one
     * string here.
     */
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

    public String get_zipcode() {
        return _zipcode;
    }

    /**
     * Stored as a String, so leading zeros such as those in 0400 are kept, which an integer type
     * would drop.
     */
    public void set_zipcode(String _zipcode) {
        this._zipcode = _zipcode;
    }

    public String get_country() {
        return _country;
    }

    public void set_country(String _country) {
        this._country = _country;
    }

    public String get_deliverby() {
        return _deliverby;
    }

    public void set_deliverby(String _deliverby) {
        this._deliverby = _deliverby;
    }

    public String get_terms() {
        return _terms;
    }

    public void set_terms(String _terms) {
        this._terms = _terms;
    }

    public String get_payreceiv() {
        return _payreceiv;
    }

    public void set_payreceiv(String _payreceiv) {
        this._payreceiv = _payreceiv;
    }

    public String get_certified() {
        return _certified;
    }

    public void set_certified(String _certified) {
        this._certified = _certified;
    }

    public String get_ipaddr() {
        return _ipaddr;
    }

    /**
     * Stored as text with no format check.
     */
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

    public String get_lockrec() {
        return _lockrec;
    }

    /**
     * Assigning lockrec does not stop later setters from changing the object; no method here
     * consults it.
     */
    public void set_lockrec(String _lockrec) {
        this._lockrec = _lockrec;
    }

    public String get_memcode() {
        return _memcode;
    }

    public void set_memcode(String _memcode) {
        this._memcode = _memcode;
    }

    /**
     * Encoder and memcode are independent fields; neither accessor derives one from the other.
     */
    public String get_encoder() {
        return _encoder;
    }

    public void set_encoder(String _encoder) {
        this._encoder = _encoder;
    }

    public String get_dmodify() {
        return _dmodify;
    }

    /**
     * No other setter touches _dmodify, so the modification stamp changes only when a caller sets
     * it explicitly.
     */
    public void set_dmodify(String _dmodify) {
        this._dmodify = _dmodify;
    }
}
