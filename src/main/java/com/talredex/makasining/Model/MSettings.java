/*
 * Holds one row of the MSETTINGS table as a plain mutable bean: twenty private fields, each with a
 * getter and a setter, plus string constants naming the table and its columns. The FIELDS array
 * lists the column constants in the same order as the private fields are declared, so a caller can
 * walk columns and fields in step. The class has no logic or validation. Setters store whatever is
 * passed, null included, and getters hand it back unchanged.
 */
package com.talredex.makasining.Model;

public class MSettings {

    /**
     * A class-level name string, kept apart from the column constants; it is neither a column nor
     * an entry in FIELDS.
     */
    public static final String TAG = "MSettings";
    /**
     * Table name; like TAG, it is left out of FIELDS, so iterating FIELDS never yields it.
     */
    public static final String TABLE = "MSETTINGS";

    /**
     * Each column constant's value is exactly its own identifier as text, so the Java name and the
     * column string never differ; all twenty appear in FIELDS.
     */
    public static final String OWNER = "OWNER";
    public static final String REFECODE = "REFECODE";
    public static final String BRANCODE = "BRANCODE";
    public static final String REPHEADER = "REPHEADER";
    public static final String REPFOOTER = "REPFOOTER";
    public static final String SETJONO = "SETJONO";
    public static final String SETSONO = "SETSONO";
    public static final String SETSINO = "SETSINO";
    public static final String SETDRNO = "SETDRNO";
    public static final String SETORNO = "SETORNO";
    public static final String BANKNAME = "BANKNAME";
    public static final String CHEQUEACCT = "CHEQUEACCT";
    public static final String CHEQUENO = "CHEQUENO" ;
    public static final String MODULES = "MODULES";
    public static final String STATEMENT = "STATEMENT";
    public static final String MEMCODE = "MEMCODE";
    public static final String LOCKREC = "LOCKREC";
    public static final String ACTIVE = "ACTIVE";
    public static final String ENCODER = "ENCODER";
    public static final String DMODIFY = "DMODIFY";


    /*
    Column names of the table
     */
    public static final String[] FIELDS = {
            OWNER, REFECODE, BRANCODE, REPHEADER, REPFOOTER, SETJONO,
            SETSONO, SETSINO, SETDRNO, SETORNO, BANKNAME, CHEQUEACCT, CHEQUENO,
            MODULES, STATEMENT, MEMCODE, LOCKREC, ACTIVE, ENCODER, DMODIFY
    };

    /**
     * No constructor or initializer assigns any field, so an object made with new stays entirely
     * null until its setters run.
     */
    private String _owner;
    private String _refecode;
    private String _brancode;
    private String _repheader;
    private String _repfooter;
    /**
     * The five SET-prefixed columns are the only ones typed as Integer; being boxed, each can be
     * null when unset, so unboxing one into an int without a check throws NullPointerException.
     */
    private Integer _setjono;
    private Integer _setsono;
    private Integer _setsino;
    private Integer _setdrno;
    private Integer _setorno;
    private String _bankname;
    private String _chequeacct;
    private String _chequeno;
    private String _modules;
    private String _statement;
    private String _memcode;
    private String _lockrec;
    private String _active;
    private String _encoder;
    /**
     * Stored as a String rather than a date type, so no parsing or format check happens here.
     */
    private String _dmodify;

    /**
     * Getters return the stored reference directly, with no trimming, defaulting or copying.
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

    public String get_brancode() {
        return _brancode;
    }

    public void set_brancode(String _brancode) {
        this._brancode = _brancode;
    }

    public String get_repheader() {
        return _repheader;
    }

    public void set_repheader(String _repheader) {
        this._repheader = _repheader;
    }

    public String get_repfooter() {
        return _repfooter;
    }

    public void set_repfooter(String _repfooter) {
        this._repfooter = _repfooter;
    }

    /**
     * Returns the boxed value as stored, possibly null; for example, int n = get_setjono() on a
     * freshly constructed object throws NullPointerException.
     */
    public Integer get_setjono() {
        return _setjono;
    }

    /**
     * Accepts null, which puts the value back into the unset state.
     */
    public void set_setjono(Integer _setjono) {
        this._setjono = _setjono;
    }

    public Integer get_setsono() {
        return _setsono;
    }

    public void set_setsono(Integer _setsono) {
        this._setsono = _setsono;
    }

    public Integer get_setsino() {
        return _setsino;
    }

    public void set_setsino(Integer _setsino) {
        this._setsino = _setsino;
    }

    public Integer get_setdrno() {
        return _setdrno;
    }

    public void set_setdrno(Integer _setdrno) {
        this._setdrno = _setdrno;
    }

    public Integer get_setorno() {
        return _setorno;
    }

    public void set_setorno(Integer _setorno) {
        this._setorno = _setorno;
    }

    public String get_bankname() {
        return _bankname;
    }

    public void set_bankname(String _bankname) {
        this._bankname = _bankname;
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

    public String get_modules() {
        return _modules;
    }

    public void set_modules(String _modules) {
        this._modules = _modules;
    }

    public String get_statement() {
        return _statement;
    }

    public void set_statement(String _statement) {
        this._statement = _statement;
    }

    public String get_memcode() {
        return _memcode;
    }

    public void set_memcode(String _memcode) {
        this._memcode = _memcode;
    }

    public String get_lockrec() {
        return _lockrec;
    }

    public void set_lockrec(String _lockrec) {
        this._lockrec = _lockrec;
    }

    public String get_active() {
        return _active;
    }

    public void set_active(String _active) {
        this._active = _active;
    }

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
     * Like every setter here, this overwrites the previous value without checking format or
     * length.
     */
    public void set_dmodify(String _dmodify) {
        this._dmodify = _dmodify;
    }
}
