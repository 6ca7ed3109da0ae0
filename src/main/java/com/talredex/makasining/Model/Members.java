/*
 * Holds one row of the MEMBERS table in memory. String constants name the table and its columns,
 * FIELDS lists the column names in one fixed order, and each instance keeps a subset of those
 * columns in private fields. Values come in through the single all-arguments constructor or the
 * per-field setters and go out unchanged through the matching getters, with no conversion,
 * validation or cross-field logic in between. Many columns have a name constant and a FIELDS entry
 * but no instance field, so this object cannot carry them. Fields are independent of one another,
 * and equality is Object identity because equals is not overridden.
 */
package com.talredex.makasining.Model;

/**
 * Every instance field has a public setter and no method is synchronized, so an instance shared
 * between threads needs locking supplied by its callers.
 */
public class Members {

    /**
     * Names the table rather than a column. Neither TABLE nor TAG appears in FIELDS, so code that
     * walks FIELDS sees column names only.
     */
    public static final String TABLE = "MEMBERS";
    /**
     * The value matches the class's simple name, but it is a literal, so renaming the class does
     * not change it.
     */
    public static final String TAG = "Members";
    /**
     * From here on, each constant's value is spelled exactly like its identifier, so a constant
     * and its literal can stand in for each other. FIELDS repeats these same literals instead of
     * referring to the constants.
     */
    public static final String OWNER = "OWNER";
    /**
     * REFERENCE has a constant and the second slot in FIELDS but no instance field, so a value
     * read for this column has nowhere to go in this object.
     */
    public static final String REFERENCE = "REFERENCE";
    public static final String MEMCODE = "MEMCODE";
    public static final String MEMTYPE = "MEMTYPE";
    /**
     * FULL_NAME is a column of its own. Nothing in this class builds it from GNAME, SNAME, MNAME
     * or XNAME, and nothing keeps it in step with them.
     */
    public static final String FULL_NAME = "FULL_NAME";
    public static final String GNAME = "GNAME";
    public static final String SNAME = "SNAME";
    public static final String MNAME = "MNAME";
    public static final String XNAME = "XNAME";
    public static final String HEIGHT = "HEIGHT";
    public static final String WEIGHT = "WEIGHT";
    public static final String BLOOD = "BLOOD";
    public static final String CITIZEN = "CITIZEN";
    /**
     * DBIRTH has a field, while the related BYYYYMMDD column declared further down has only a
     * constant, so the two are never reconciled here.
     */
    public static final String DBIRTH = "DBIRTH";
    public static final String GENDER = "GENDER";
    public static final String CSTATUS = "CSTATUS";
    public static final String RELIGION = "RELIGION";
    /**
     * PBIRTH, like most of the office, assignment, family and education columns below, has a
     * constant and a FIELDS entry but no backing field.
     */
    public static final String PBIRTH = "PBIRTH";
    public static final String PROFESSION = "PROFESSION";
    public static final String OWNERTYPE = "OWNERTYPE";
    public static final String HBLOCK_LOT = "HBLOCK_LOT";
    public static final String HSTREET = "HSTREET";
    public static final String HBARANGAY = "HBARANGAY";
    public static final String HTOWN = "HTOWN";
    public static final String HPROVINCE = "HPROVINCE";
    public static final String HREGION = "HREGION";
    public static final String HDISTRICT = "HDISTRICT";
    public static final String HZIPCODE = "HZIPCODE";
    public static final String HCOUNTRY = "HCOUNTRY";
    public static final String HTELEPHONE = "HTELEPHONE";
    public static final String HCELLPHONE = "HCELLPHONE";
    public static final String HFAX = "HFAX";
    public static final String HOUSETYPE = "HOUSETYPE";
    public static final String DATEACQ = "DATEACQ";
    public static final String BRANCODE = "BRANCODE";
    public static final String OWORKING = "OWORKING";
    public static final String OFFICE = "OFFICE";
    public static final String CLASSIFY = "CLASSIFY";
    public static final String DEPART = "DEPART";
    public static final String DIVISION = "DIVISION";
    public static final String SECTION = "SECTION";
    public static final String OPOSITION = "OPOSITION";
    public static final String OSTREET = "OSTREET";
    public static final String OBARANGAY = "OBARANGAY";
    public static final String OTOWN = "OTOWN";
    public static final String ODISTRICT = "ODISTRICT";
    public static final String OPROVINCE = "OPROVINCE";
    public static final String OREGION = "OREGION";
    public static final String OZIPCODE = "OZIPCODE";
    public static final String OCOUNTRY = "OCOUNTRY";
    public static final String OTELEPHONE = "OTELEPHONE";
    public static final String OFAX = "OFAX";
    public static final String SHAREDSTOC = "SHAREDSTOC";
    public static final String SALARY = "SALARY";
    public static final String ASSIGNDATE = "ASSIGNDATE";
    public static final String ASTREET = "ASTREET";
    public static final String ABARANGAY = "ABARANGAY";
    public static final String ATOWN = "ATOWN";
    public static final String APROVINCE = "APROVINCE";
    public static final String ADISTRICT = "ADISTRICT";
    public static final String AREGION = "AREGION";
    public static final String AZIPCODE = "AZIPCODE";
    public static final String ACOUNTRY = "ACOUNTRY";
    public static final String ATOWNCLASS = "ATOWNCLASS";
    public static final String YEARINSERV = "YEARINSERV";
    public static final String YEARINPOSI = "YEARINPOSI";
    public static final String SPECIALIZE = "SPECIALIZE";
    public static final String EMAIL = "EMAIL";
    public static final String MAILADD = "MAILADD";
    public static final String FATHER = "FATHER";
    public static final String FATHERCODE = "FATHERCODE";
    public static final String FBIRTH = "FBIRTH";
    public static final String FAOCCUP = "FAOCCUP";
    public static final String FSALARY = "FSALARY";
    public static final String MOTHER = "MOTHER";
    public static final String MOTHERCODE = "MOTHERCODE";
    public static final String MBIRTH = "MBIRTH";
    public static final String MOOCCUP = "MOOCCUP";
    public static final String MSALARY = "MSALARY";
    public static final String SPOUSE = "SPOUSE";
    public static final String SPOUSECODE = "SPOUSECODE";
    public static final String SOCCUP = "SOCCUP";
    public static final String SBIRTH = "SBIRTH";
    public static final String SSALARY = "SSALARY";
    public static final String RELATECODE = "RELATECODE";
    public static final String NOCHILD = "NOCHILD";
    public static final String GUARDIAN = "GUARDIAN";
    public static final String GUARDCODE = "GUARDCODE";
    public static final String ALTDIV = "ALTDIV";
    /**
     * STATUS, ACTIVE and DOCSTATUS are three separate columns. Only STATUS and ACTIVE are stored
     * on the object, and setting one never changes the other.
     */
    public static final String STATUS = "STATUS";
    public static final String DATEACCEPT = "DATEACCEPT";
    public static final String BOARDPOS = "BOARDPOS";
    public static final String BOARDPYEAR = "BOARDPYEAR";
    public static final String BOARDPOSPREV = "BOARDPOSPREV";
    public static final String BOARDPYRPREV = "BOARDPYRPREV";
    /**
     * PREFIX is declared here near the end, but it holds the sixth slot (index 5) of FIELDS.
     * Declaration order therefore says nothing about FIELDS order.
     */
    public static final String PREFIX = "PREFIX";
    public static final String ACTIVE = "ACTIVE";
    public static final String DOCSTATUS = "DOCSTATUS";
    public static final String IPADDR = "IPADDR";
    public static final String WEBSITE = "WEBSITE";
    public static final String STATISTICS = "STATISTICS";
    public static final String PASSWD = "PASSWD";
    public static final String USERNAME = "USERNAME";
    public static final String RIGHTS = "RIGHTS";
    public static final String RESTRICTS = "RESTRICTS";
    /**
     * DMODIFY is also the last entry in FIELDS. No setter in this class updates it when another
     * field changes.
     */
    public static final String DMODIFY = "DMODIFY";
    public static final String BYYYYMMDD = "BYYYYMMDD";
    public static final String TIN = "TIN";
    public static final String CTCNUM = "CTCNUM";
    public static final String CTCDATE = "CTCDATE";
    public static final String CTCPLACE = "CTCPLACE";
    public static final String LICENSENUM = "LICENSENUM";
    public static final String LICEXPIRED = "LICEXPIRED";
    public static final String SCHIDNUM = "SCHIDNUM";
    public static final String CLUSTER = "CLUSTER";
    public static final String INTEREST = "INTEREST";
    public static final String SCHLEVEL = "SCHLEVEL";
    public static final String SCHDATE = "SCHDATE";
    public static final String SCHSECTION = "SCHSECTION";
    public static final String SCHOOL = "SCHOOL";
    /**
     * SCHOOL and SCHOOL0 through SCHOOL4 are six distinct columns. Only SCHOOL is backed by a
     * field (_school), and the numbered ones exist only as names.
     */
    public static final String SCHOOL0 = "SCHOOL0";
    public static final String SCHOOL1 = "SCHOOL1";
    public static final String DATEGRADE = "DATEGRADE";
    public static final String COURSE1 = "COURSE1";
    public static final String COURSE = "COURSE";
    public static final String DATEGRADE1 = "DATEGRADE1";
    public static final String COLLEGE1 = "COLLEGE1";
    public static final String COLLEGE = "COLLEGE";
    public static final String SCHOOL2 = "SCHOOL2";
    public static final String COURSE2 = "COURSE2";
    public static final String DATEGRADE2 = "DATEGRADE2";
    public static final String COLLEGE2 = "COLLEGE2";
    public static final String DATEGRADS = "DATEGRADS";
    public static final String GPA = "GPA";
    public static final String SCHOOL3 = "SCHOOL3";
    public static final String COURSE3 = "COURSE3";
    public static final String DATEGRADE3 = "DATEGRADE3";
    public static final String COLLEGE3 = "COLLEGE3";
    public static final String SCHOOL4 = "SCHOOL4";
    public static final String COURSE4 = "COURSE4";
    public static final String DATEGRADE4 = "DATEGRADE4";
    public static final String COLLEGE4 = "COLLEGE4";
    public static final String HIGHATTAIN = "HIGHATTAIN";
    public static final String SCDURATION = "SCDURATION";
    public static final String LRNNUMBER = "LRNNUMBER";
    public static final String FAPENUMBER = "FAPENUMBER";
    public static final String ORGNAME1 = "ORGNAME1";
    public static final String DATEGRADS1 = "DATEGRADS1";
    public static final String GPA1 = "GPA1";
    public static final String ORGNAME2 = "ORGNAME2";
    public static final String DATEGRADS2 = "DATEGRADS2";
    public static final String GPA2 = "GPA2";
    public static final String ORGNAME3 = "ORGNAME3";
    public static final String DATEGRADS3 = "DATEGRADS3";
    public static final String GPA3 = "GPA3";
    public static final String ORGNAME4 = "ORGNAME4";
    public static final String DATEGRADS4 = "DATEGRADS4";
    public static final String GPA4 = "GPA4";
    public static final String CHAPCODE = "CHAPCODE";
    public static final String CHAPTER = "CHAPTER";
    public static final String CHBATCHCODE = "CHBATCHCODE";
    public static final String CHBATCHNUM = "CHBATCHNUM";
    public static final String CHBATCHNAME = "CHBATCHNAME";
    public static final String CHBATCHCOLOR = "CHBATCHCOLOR";
    public static final String CHBATCHLEVEL = "CHBATCHLEVEL";
    public static final String CHBATCHYEAR = "CHBATCHYEAR";
    public static final String CHBATCHDATE = "CHBATCHDATE";
    public static final String CHPOSITION = "CHPOSITION";
    public static final String CHPOSDATE = "CHPOSDATE";
    public static final String CHPREVIOUS = "CHPREVIOUS";
    public static final String CHAPASSIGN = "CHAPASSIGN";
    public static final String REMARKS = "REMARKS";
    public static final String ORNO = "ORNO";
    public static final String AMOUNT = "AMOUNT";
    public static final String SKILLS = "SKILLS";
    public static final String QUALIFY = "QUALIFY";
    /**
     * REALOWNER is independent of OWNER. Only OWNER maps to a field (_owner), so REALOWNER values
     * are not kept on the instance.
     */
    public static final String REALOWNER = "REALOWNER";

    /**
     * The identifier has no column constant and no FIELDS entry. Because it is a boxed Integer it
     * may be null, and unboxing get_id() into an int then throws NullPointerException.
     */
    private Integer _id;
    /**
     * Each remaining field holds the raw String for the column of the same name, without its
     * leading underscore. Null and empty strings are stored as given.
     */
    private String _owner;
    private String _memcode;
    private String _memtype;
    private String _full_name;
    private String _gname;
    private String _sname;
    private String _mname;
    private String _xname;
    /**
     * Height and weight stay as text; no numeric parsing or range check happens on the way in or
     * out.
     */
    private String _height;
    private String _weight;
    private String _blood;
    private String _citizen;
    /**
     * The birth date stays as text in whatever format the caller supplies. No date parsing or
     * comparison is done here.
     */
    private String _dbirth;
    private String _gender;
    private String _cstatus;
    private String _religion;
    private String _profession;
    private String _ownertype;
    private String _hblock_lot;
    private String _hstreet;
    private String _hbarangay;
    private String _htown;
    private String _hprovince;
    private String _hregion;
    private String _hdistrict;
    private String _hzipcode;
    private String _hcountry;
    private String _htelephone;
    private String _hcellphone;
    private String _hfax;
    private String _housetype;
    private String _brancode;
    private String _office;
    private String _classify;
    private String _email;
    private String _school;
    private String _schlevel;
    private String _schdate;
    private String _schsection;
    private String _schidnum;
    private String _fapenumber;
    private String _lrnnumber;
    private String _course;
    private String _college;
    private String _dategrade;
    private String _chapcode;
    private String _chapter;
    private String _altdiv;
    private String _status;
    private String _interest;
    private String _rights;
    private String _restricts;
    private String _username;
    /**
     * Stored exactly as received; the getter returns the same reference with no transformation
     * applied.
     */
    private String _passwd;
    private String _remarks;
    private String _active;
    /**
     * Holds whatever value the caller last supplied. Neither the constructor nor any other setter
     * fills or refreshes it.
     */
    private String _dmodify;

    /**
     * The column names appear in an order that differs from the constant declarations, for example
     * FIELDS[0] is "OWNER" and FIELDS[5] is "PREFIX". The entries are literals, so changing a
     * constant's value leaves this array unchanged and the two can drift apart. The array includes
     * columns with no instance field, so it cannot be matched one-to-one with the constructor's
     * parameters.
     */
    public static final String[] FIELDS = { "OWNER",  "REFERENCE",  "MEMCODE",  "MEMTYPE",  "FULL_NAME",  "PREFIX",  "GNAME",  "SNAME", "MNAME",
            "XNAME",  "HEIGHT",  "WEIGHT",  "BLOOD",  "CITIZEN",  "DBIRTH",  "BYYYYMMDD",  "GENDER",  "CSTATUS",  "RELIGION",  "PBIRTH",
            "PROFESSION",  "OWNERTYPE",  "HBLOCK_LOT",  "HSTREET",  "HBARANGAY",  "HTOWN",  "HPROVINCE",  "HREGION",  "HDISTRICT",  "HZIPCODE",
            "HCOUNTRY",  "HTELEPHONE",  "HCELLPHONE",  "HFAX",  "HOUSETYPE",  "DATEACQ",  "BRANCODE",  "OWORKING",  "OFFICE",  "CLASSIFY",
            "DEPART",  "DIVISION",  "SECTION",  "OPOSITION",  "OSTREET",  "OBARANGAY",  "OTOWN",  "ODISTRICT",  "OPROVINCE",  "OREGION",
            "OZIPCODE",  "OCOUNTRY",  "OTELEPHONE",  "OFAX",  "SHAREDSTOC",  "SALARY",  "ASSIGNDATE",  "ASTREET",  "ABARANGAY",  "ATOWN",
            "APROVINCE",  "ADISTRICT",  "AREGION",  "AZIPCODE",  "ACOUNTRY",  "ATOWNCLASS",  "YEARINSERV",  "YEARINPOSI",  "SPECIALIZE",
            "EMAIL",  "MAILADD",  "FATHER",  "FATHERCODE",  "FBIRTH",  "FAOCCUP",  "FSALARY",  "MOTHER",  "MOTHERCODE",  "MBIRTH",  "MOOCCUP",
            "MSALARY",  "SPOUSE",  "SPOUSECODE",  "SOCCUP",  "SBIRTH",  "SSALARY",  "RELATECODE",  "NOCHILD",  "GUARDIAN",  "GUARDCODE",  "DATEACCEPT",
            "BOARDPOS",  "BOARDPYEAR",  "BOARDPOSPREV",  "BOARDPYRPREV",  "SCHOOL",  "SCHOOL0",  "SCHOOL1",  "SCHOOL2",  "SCHOOL3",  "SCHOOL4",  "SCHLEVEL",
            "SCHDATE",  "SCHSECTION",  "SCHIDNUM",  "FAPENUMBER",  "LRNNUMBER",  "HIGHATTAIN",  "COURSE",  "COLLEGE",  "DATEGRADS",  "DATEGRADE",
            "GPA",  "COURSE1",  "COURSE2",  "COURSE3",  "COURSE4",  "COLLEGE1",  "COLLEGE2",  "COLLEGE3",  "COLLEGE4",  "DATEGRADS1",  "DATEGRADE1",
            "DATEGRADS2",  "DATEGRADE2",  "DATEGRADS3",  "DATEGRADE3",  "DATEGRADS4",  "DATEGRADE4",  "GPA1",  "GPA2", "GPA3",  "GPA4",
            "ORGNAME1",  "ORGNAME2",  "ORGNAME3",  "ORGNAME4",  "SCDURATION",  "CHAPCODE",  "CHAPTER",  "CHBATCHCODE", "CHBATCHNUM",
            "CHBATCHNAME",  "CHBATCHCOLOR",  "CHBATCHLEVEL",  "CHBATCHYEAR",  "CHBATCHDATE",  "CHPOSITION",  "CHPOSDATE",  "CHPREVIOUS",
            "CHAPASSIGN",  "LICENSENUM",  "LICEXPIRED",  "ORNO",  "AMOUNT",  "SKILLS",  "QUALIFY",  "REALOWNER",  "TIN",  "CTCNUM",
            "CTCDATE",  "CTCPLACE",  "CLUSTER",  "ALTDIV",  "STATUS",  "IPADDR",  "WEBSITE",  "DOCSTATUS",  "INTEREST",  "RIGHTS",
            "RESTRICTS",  "USERNAME",  "PASSWD",  "REMARKS",  "ACTIVE",  "STATISTICS",   "DMODIFY"
    };

    /**
     * The only constructor takes one argument per instance field, in field declaration order.
     * Every argument after id is a String, so a swapped pair still compiles. Passing sname where
     * gname is expected, for example, stores the surname in _gname, and get_gname() then returns
     * it.
     */
    public Members(Integer id, String owner, String memcode, String memtype, String full_name,
                   String gname, String sname, String mname, String xname, String height,
                   String weight, String blood, String citizen, String dbirth, String gender,
                   String cstatus, String religion, String profession, String ownertype,
                   String hblock_lot, String hstreet, String hbarangay, String htown,
                   String hprovince, String hregion, String hdistrict, String hzipcode,
                   String hcountry, String htelephone, String hcellphone, String hfax,
                   String housetype, String brancode, String office, String classify, String email, String school,
                   String schlevel, String schdate, String schsection, String schidnum, String fapenumber,
                   String lrnnumber, String course, String college, String dategrade,
                   String chapcode, String chapter, String altdiv, String status, String interest,
                   String rights, String restricts, String username, String passwd, String remarks, String active,
                   String dmodify) {
        // Straight assignments in the same order as the parameters. Nulls are kept, nothing is
        // trimmed, and no field is derived from another.
        this._id = id;
        this._owner = owner;
        this._memcode = memcode;
        this._memtype = memtype;
        // full_name is taken as passed, even if it disagrees with the gname, sname, mname and
        // xname arguments on the following lines.
        this._full_name = full_name;
        this._gname = gname;
        this._sname = sname;
        this._mname = mname;
        this._xname = xname;
        this._height = height;
        this._weight = weight;
        this._blood = blood;
        this._citizen = citizen;
        this._dbirth = dbirth;
        this._gender = gender;
        this._cstatus = cstatus;
        this._religion = religion;
        this._profession = profession;
        this._ownertype = ownertype;
        this._hblock_lot = hblock_lot;
        this._hstreet = hstreet;
        this._hbarangay = hbarangay;
        this._htown = htown;
        this._hprovince = hprovince;
        this._hregion = hregion;
        this._hdistrict = hdistrict;
        this._hzipcode = hzipcode;
        this._hcountry = hcountry;
        this._htelephone = htelephone;
        this._hcellphone = hcellphone;
        this._hfax = hfax;
        this._housetype = housetype;
        this._brancode = brancode;
        this._office = office;
        this._classify = classify;
        this._email = email;
        this._school = school;
        this._schlevel = schlevel;
        this._schdate = schdate;
        this._schsection = schsection;
        this._schidnum = schidnum;
        this._fapenumber = fapenumber;
        this._lrnnumber = lrnnumber;
        this._course = course;
        this._college = college;
        this._dategrade = dategrade;
        this._chapcode = chapcode;
        this._chapter = chapter;
        this._altdiv = altdiv;
        this._status = status;
        this._interest = interest;
        this._rights = rights;
        this._restricts = restricts;
        this._username = username;
        this._passwd = passwd;
        this._remarks = remarks;
        this._active = active;
        this._dmodify = dmodify;
    }

    /**
     * Returns the boxed value, which may be null.
     */
    public Integer get_id() {
        return _id;
    }

    /**
     * Accepts null. Nothing ties the id to memcode or any other field, so changing it does not
     * touch them.
     */
    public void set_id(Integer _id) {
        this._id = _id;
    }

    /**
     * Returns the OWNER column value. REALOWNER is not reflected here.
     */
    public String get_owner() {
        return _owner;
    }

    public void set_owner(String _owner) {
        this._owner = _owner;
    }

    public String get_memcode() {
        return _memcode;
    }

    public void set_memcode(String _memcode) {
        this._memcode = _memcode;
    }

    public String get_memtype() {
        return _memtype;
    }

    public void set_memtype(String _memtype) {
        this._memtype = _memtype;
    }

    /**
     * Returns the stored full name, which is not recomputed from the name parts.
     */
    public String get_full_name() {
        return _full_name;
    }

    /**
     * Replacing the full name leaves gname, sname, mname and xname untouched, and setting those
     * later does not rewrite this value.
     */
    public void set_full_name(String _full_name) {
        this._full_name = _full_name;
    }

    public String get_gname() {
        return _gname;
    }

    /**
     * Setting the given name does not update _full_name, so callers that change a name part must
     * also call set_full_name for the two to agree.
     */
    public void set_gname(String _gname) {
        this._gname = _gname;
    }

    public String get_sname() {
        return _sname;
    }

    public void set_sname(String _sname) {
        this._sname = _sname;
    }

    public String get_mname() {
        return _mname;
    }

    public void set_mname(String _mname) {
        this._mname = _mname;
    }

    public String get_xname() {
        return _xname;
    }

    public void set_xname(String _xname) {
        this._xname = _xname;
    }

    public String get_height() {
        return _height;
    }

    /**
     * Any string is accepted, including non-numeric text such as "tall". Readers must parse and
     * check it themselves.
     */
    public void set_height(String _height) {
        this._height = _height;
    }

    public String get_weight() {
        return _weight;
    }

    public void set_weight(String _weight) {
        this._weight = _weight;
    }

    public String get_blood() {
        return _blood;
    }

    public void set_blood(String _blood) {
        this._blood = _blood;
    }

    public String get_citizen() {
        return _citizen;
    }

    public void set_citizen(String _citizen) {
        this._citizen = _citizen;
    }

    public String get_dbirth() {
        return _dbirth;
    }

    /**
     * Any string is accepted as the birth date. A value in an unexpected format is stored and
     * returned unchanged.
     */
    public void set_dbirth(String _dbirth) {
        this._dbirth = _dbirth;
    }

    public String get_gender() {
        return _gender;
    }

    public void set_gender(String _gender) {
        this._gender = _gender;
    }

    public String get_cstatus() {
        return _cstatus;
    }

    public void set_cstatus(String _cstatus) {
        this._cstatus = _cstatus;
    }

    public String get_religion() {
        return _religion;
    }

    public void set_religion(String _religion) {
        this._religion = _religion;
    }

    public String get_profession() {
        return _profession;
    }

    public void set_profession(String _profession) {
        this._profession = _profession;
    }

    public String get_ownertype() {
        return _ownertype;
    }

    public void set_ownertype(String _ownertype) {
        this._ownertype = _ownertype;
    }

    public String get_hblock_lot() {
        return _hblock_lot;
    }

    public void set_hblock_lot(String _hblock_lot) {
        this._hblock_lot = _hblock_lot;
    }

    /**
     * The home address is split across several independent fields, and no setter here validates or
     * combines them.
     */
    public String get_hstreet() {
        return _hstreet;
    }

    public void set_hstreet(String _hstreet) {
        this._hstreet = _hstreet;
    }

    public String get_hbarangay() {
        return _hbarangay;
    }

    public void set_hbarangay(String _hbarangay) {
        this._hbarangay = _hbarangay;
    }

    public String get_htown() {
        return _htown;
    }

    public void set_htown(String _htown) {
        this._htown = _htown;
    }

    public String get_hprovince() {
        return _hprovince;
    }

    public void set_hprovince(String _hprovince) {
        this._hprovince = _hprovince;
    }

    public String get_hregion() {
        return _hregion;
    }

    public void set_hregion(String _hregion) {
        this._hregion = _hregion;
    }

    public String get_hdistrict() {
        return _hdistrict;
    }

    public void set_hdistrict(String _hdistrict) {
        this._hdistrict = _hdistrict;
    }

    public String get_hzipcode() {
        return _hzipcode;
    }

    public void set_hzipcode(String _hzipcode) {
        this._hzipcode = _hzipcode;
    }

    public String get_hcountry() {
        return _hcountry;
    }

    public void set_hcountry(String _hcountry) {
        this._hcountry = _hcountry;
    }

    public String get_htelephone() {
        return _htelephone;
    }

    public void set_htelephone(String _htelephone) {
        this._htelephone = _htelephone;
    }

    public String get_hcellphone() {
        return _hcellphone;
    }

    public void set_hcellphone(String _hcellphone) {
        this._hcellphone = _hcellphone;
    }

    public String get_hfax() {
        return _hfax;
    }

    public void set_hfax(String _hfax) {
        this._hfax = _hfax;
    }

    public String get_housetype() {
        return _housetype;
    }

    public void set_housetype(String _housetype) {
        this._housetype = _housetype;
    }

    /**
     * Returns the BRANCODE value as stored; no lookup against a branch list happens in this class.
     */
    public String get_brancode() {
        return _brancode;
    }

    public void set_brancode(String _brancode) {
        this._brancode = _brancode;
    }

    public String get_office() {
        return _office;
    }

    public void set_office(String _office) {
        this._office = _office;
    }

    public String get_classify() {
        return _classify;
    }

    public void set_classify(String _classify) {
        this._classify = _classify;
    }

    /**
     * Returns the stored address exactly as set, with no format check applied.
     */
    public String get_email() {
        return _email;
    }

    public void set_email(String _email) {
        this._email = _email;
    }

    public String get_school() {
        return _school;
    }

    public void set_school(String _school) {
        this._school = _school;
    }

    public String get_schlevel() {
        return _schlevel;
    }

    public void set_schlevel(String _schlevel) {
        this._schlevel = _schlevel;
    }

    public String get_schdate() {
        return _schdate;
    }

    /**
     * Stored as plain text; no date parsing happens on the way in.
     */
    public void set_schdate(String _schdate) {
        this._schdate = _schdate;
    }

    public String get_schsection() {
        return _schsection;
    }

    public void set_schsection(String _schsection) {
        this._schsection = _schsection;
    }

    public String get_schidnum() {
        return _schidnum;
    }

    public void set_schidnum(String _schidnum) {
        this._schidnum = _schidnum;
    }

    public String get_fapenumber() {
        return _fapenumber;
    }

    public void set_fapenumber(String _fapenumber) {
        this._fapenumber = _fapenumber;
    }

    public String get_lrnnumber() {
        return _lrnnumber;
    }

    public void set_lrnnumber(String _lrnnumber) {
        this._lrnnumber = _lrnnumber;
    }

    public String get_course() {
        return _course;
    }

    public void set_course(String _course) {
        this._course = _course;
    }

    public String get_college() {
        return _college;
    }

    public void set_college(String _college) {
        this._college = _college;
    }

    /**
     * Backs only the DATEGRADE column. DATEGRADE1 through DATEGRADE4 and the DATEGRADS columns
     * have no fields and stay out of reach of this object.
     */
    public String get_dategrade() {
        return _dategrade;
    }

    /**
     * Overwrites the single stored graduation date and leaves no record of the previous value.
     */
    public void set_dategrade(String _dategrade) {
        this._dategrade = _dategrade;
    }

    public String get_chapcode() {
        return _chapcode;
    }

    public void set_chapcode(String _chapcode) {
        this._chapcode = _chapcode;
    }

    /**
     * Returns the chapter value set independently of _chapcode. Changing one does not update the
     * other.
     */
    public String get_chapter() {
        return _chapter;
    }

    public void set_chapter(String _chapter) {
        this._chapter = _chapter;
    }

    public String get_altdiv() {
        return _altdiv;
    }

    public void set_altdiv(String _altdiv) {
        this._altdiv = _altdiv;
    }

    /**
     * STATUS is stored apart from ACTIVE; the two can hold contradictory values and nothing here
     * reconciles them.
     */
    public String get_status() {
        return _status;
    }

    public void set_status(String _status) {
        this._status = _status;
    }

    public String get_interest() {
        return _interest;
    }

    public void set_interest(String _interest) {
        this._interest = _interest;
    }

    public String get_rights() {
        return _rights;
    }

    /**
     * Takes the rights value as one opaque string; its contents are neither split nor interpreted
     * here.
     */
    public void set_rights(String _rights) {
        this._rights = _rights;
    }

    public String get_restricts() {
        return _restricts;
    }

    public void set_restricts(String _restricts) {
        this._restricts = _restricts;
    }

    public String get_username() {
        return _username;
    }

    /**
     * Accepts any string, including null or empty. Uniqueness against other members is not checked
     * here.
     */
    public void set_username(String _username) {
        this._username = _username;
    }

    public String get_passwd() {
        return _passwd;
    }

    /**
     * Stores the value as given; get_passwd returns the same reference afterwards.
     */
    public void set_passwd(String _passwd) {
        this._passwd = _passwd;
    }

    public String get_remarks() {
        return _remarks;
    }

    public void set_remarks(String _remarks) {
        this._remarks = _remarks;
    }

    /**
     * Returns ACTIVE as text. No conversion to boolean is done, so callers must compare the string
     * themselves.
     */
    public String get_active() {
        return _active;
    }

    /**
     * Independent of set_status; updating one leaves the other as it was.
     */
    public void set_active(String _active) {
        this._active = _active;
    }

    public String get_dmodify() {
        return _dmodify;
    }

    /**
     * The only way to change _dmodify after construction. Other setters leave it as it was, so it
     * reflects only what callers explicitly pass.
     */
    public void set_dmodify(String _dmodify) {
        this._dmodify = _dmodify;
    }
}
