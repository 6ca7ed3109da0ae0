/*
 * Creates and upgrades a SQLite database of seven tables and gives record-level access to it: a
 * raw SELECT with optional WHERE and ORDER BY, delete by condition, insert or update from a
 * "COL=value" string filtered against each model's FIELDS array, and CSV import into and export
 * from product rows. onCreate builds each table from the statement createTable returns for its
 * name. onUpgrade drops all seven tables and calls onCreate, so any version change empties the
 * database. Each data method opens the database itself through getWritableDatabase. Cursors from
 * getDataRec are left for the caller to close, as DataExport does.
 */
package com.talredex.makasining.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.Time;
import android.util.Log;

import com.talredex.makasining.Model.MSettings;
import com.talredex.makasining.Model.Members;
import com.talredex.makasining.Model.MyQuery;
import com.talredex.makasining.Model.Products;
import com.talredex.makasining.Model.TransGroup;
import com.talredex.makasining.Model.TransItems;
import com.talredex.makasining.Model.Transacts;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {
    private static final String TAG = DBHelper.class.getSimpleName();
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, and onUpgrade
     * drops every table, so all stored rows are lost.
     */
    private static final int DATABASE_VERSION = 4;
    private static final String DATABASE_NAME = "AADBases.db";

    /**
     * These three lists are static, so every DBHelper instance, and any class that reaches them
     * through DBHelper, shares the same contents.
     */
    public static ArrayList<Members> MemValues = new ArrayList<Members>();
    public static ArrayList<TransItems> ProdCartValues = new ArrayList<TransItems>();
    public static ArrayList<Products> ProdFavValues = new ArrayList<Products>();

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file has no tables yet, or when onUpgrade calls it after
        // dropping them.
        Log.i("1---->", "onCreate");
        // Each name must be one of the seven that createTable recognises, because an unknown name
        // would hand execSQL a null statement.
        db.execSQL(createTable("Products"));
        db.execSQL(createTable("TransGroup"));
        db.execSQL(createTable("Transacts"));
        db.execSQL(createTable("TransItems"));
        db.execSQL(createTable("Members"));
        db.execSQL(createTable("MyQuery"));
        db.execSQL(createTable("MSettings"));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop names are upper-case while onCreate passes mixed-case names; the CREATE
        // statements themselves use upper-case table names, and SQLite matches table names without
        // regard to case.
        db.execSQL("DROP TABLE IF EXISTS PRODUCTS");
        db.execSQL("DROP TABLE IF EXISTS TRANSGROUP");
        db.execSQL("DROP TABLE IF EXISTS TRANSACTS");
        db.execSQL("DROP TABLE IF EXISTS TRANSITEMS");
        db.execSQL("DROP TABLE IF EXISTS MEMBERS");
        db.execSQL("DROP TABLE IF EXISTS MYQUERY");
        db.execSQL("DROP TABLE IF EXISTS MSETTINGS");
        // Rebuilds the seven empty tables with the schema of the current version; no rows are
        // carried over.
        onCreate(db);
    }

    /**
     * Returns the CREATE statement for one of the seven names used in onCreate. For any other name
     * createSql stays null.
     */
    public static String createTable(String tblName) {
        String createSql = null;
        if (tblName == "Products") {
            createSql = "CREATE TABLE PRODUCTS(OWNER TEXT,REFERENCE REAL,REFECODE TEXT,CATEG1 TEXT,CATEG2 TEXT,CATEG3 TEXT,CATEG4 TEXT,ITEMCODE TEXT,ITEMS TEXT,DESCRIP TEXT," +
                    "SPECS TEXT,DATEPOST TEXT,CATPRICE REAL,CAPPRICE REAL,SALEPRICE REAL,MINPRICE REAL,DISCOUNT REAL,QUANTITY REAL,UNIT TEXT,TERMS TEXT," +
                    "MINORDER REAL,NUMSALE REAL,NUMORDER REAL,NUMDELIVER REAL,NUMIMPORT REAL,NUMRETURN REAL,NUMSAFEKEEP REAL,NUMSTOCK REAL,SUPPCODE TEXT,SUPPLIER TEXT," +
                    "SUPPCODE1 TEXT,SUPPLIER1 TEXT,SUPPCODE2 TEXT,SUPPLIER2 TEXT,SUPPCODE3 TEXT,SUPPLIER3 TEXT,SUPPRICE1 REAL,SUPPRICE2 REAL,SUPPRICE3 REAL,CATPRICE1 REAL,CATPRICE2 REAL,CATPRICE3 REAL,"+
                    "SHOWPRICE TEXT,SHOWITEM TEXT,DATEAUCTIONS TEXT,DATEAUCTIONE TEXT,INCAVAN REAL,INKILO REAL,OUTCAVAN REAL,OUTKILO REAL,STOCKCAV REAL,"+
                    "STOCKKILO REAL,ITEMCOLOR TEXT,LOCATIONSH TEXT,STOCKSHOP REAL,LOCATIONBO TEXT,STOCKBODEGA REAL,REMARKS TEXT,ACTIVE TEXT,ENCODER TEXT,DMODIFY TEXT)";
        }
        if (tblName == "TransGroup") {
            createSql = "CREATE TABLE TRANSGROUP(OWNER TEXT,REFECODE TEXT,GROUPCODE TEXT,BRANCODE TEXT,ALLOTCODE TEXT,COSTCTRCODE TEXT,FUNDCODE TEXT," +
                    "TRANSDATE TEXT,TRANSTYPE TEXT,CATEGORY TEXT,DESCRIPTION TEXT,CREDITAMTG REAL,DEBITAMTG REAL,TOTALAMTG REAL,DISCOUNTG REAL,TAXINTG REAL," +
                    "BALANCEAMTG REAL,COMPUTEAMTG REAL,ACTUALAMTG REAL,PAYMENTAMTG REAL,JONO TEXT,SONO TEXT," +
                    "ORNO TEXT,DRNO TEXT,SINO TEXT,STATUS TEXT,DATESTART TEXT,DATEEND TEXT,CUSTOMERID TEXT,CUSTOMER TEXT," +
                    "BRANDNAME TEXT,BRANDSERIAL TEXT,FUNDSOURCE TEXT,RESPERSON TEXT,TOTINCENT REAL," +
                    "CHEQUEACCT TEXT,CHEQUENO TEXT,CHEQUEDATE TEXT,BANKNAME TEXT,REGION TEXT,PROVINCE TEXT,DISTRICT TEXT,TOWN TEXT,BARANGAY TEXT," +
                    "STREET TEXT,ZIPCODE TEXT,COUNTRY TEXT,TERMS TEXT,DELIVEREDBY TEXT,DELIVEREDPOS TEXT,DELIVEREDDATE TEXT," +
                    "PREPAREDBY TEXT,PREPAREDPOS TEXT,PREPAREDDATE TEXT,CERTIFIEDBY TEXT,CERTIFIEDPOS TEXT,CERTIFIEDDATE TEXT," +
                    "APPROVEDBY TEXT,APPROVEDPOS TEXT,APPROVEDDATE TEXT,RECEIVEDBY TEXT,RECEIVEDPOS TEXT,RECEIVEDDATE TEXT,"+
                    "PAYMODE TEXT,PAYDETAILS TEXT,TAKENTYPE TEXT,COORD_X TEXT,COORD_Y TEXT,IPADDR TEXT,REMARKS TEXT,ACTIVE TEXT,LOCKREC TEXT,MEMCODE TEXT,ENCODER TEXT,DMODIFY TEXT)";
        }
        if (tblName == "Transacts") {
            createSql = "CREATE TABLE TRANSACTS(OWNER TEXT,REFECODE TEXT,GROUPCODE TEXT,TRANSCODE TEXT,BRANCODE TEXT,ALLOTCODE TEXT,OBJECTCODE TEXT,FUNDCODE TEXT," +
                    "TRANSDATE TEXT,CATEGORY TEXT,PARTICULAR TEXT,DETAILS TEXT,CREDITAMT REAL,DEBITAMT REAL,TOTALAMT REAL,DISCOUNT REAL,TAXINT REAL," +
                    "BALANCEAMT REAL,COMPUTEAMT REAL,ACTUALAMT REAL,PAYMENTAMT REAL,JONO TEXT," +
                    "SONO TEXT,ORNO TEXT,DRNO TEXT,SINO TEXT,STATUS TEXT,DATESTART TEXT," +
                    "DATEEND TEXT,CUSTOMERID TEXT,CUSTOMER TEXT,BRANDNAME TEXT,BRANDSERIAL TEXT,FUNDSOURCE TEXT,RESPERSON TEXT," +
                    "TOTINCENT REAL,CHEQUEACCT TEXT,CHEQUENO TEXT,CHEQUEDATE TEXT,BANKNAME TEXT,REGION TEXT,PROVINCE TEXT," +
                    "DISTRICT TEXT,TOWN TEXT,BARANGAY TEXT,STREET TEXT,ZIPCODE TEXT,COUNTRY TEXT,DELIVERBY TEXT," +
                    "TERMS TEXT,PAYRECEIV TEXT,CERTIFIED TEXT,IPADDR TEXT,REMARKS TEXT,ACTIVE TEXT,LOCKREC TEXT,MEMCODE TEXT,ENCODER TEXT,DMODIFY TEXT)";
        }
        if (tblName == "TransItems") {
            createSql = "CREATE TABLE TRANSITEMS(OWNER TEXT,REFECODE TEXT,BRANCODE TEXT,GROUPCODE TEXT,TRANSCODE TEXT,TRANSDATE TEXT,TRANSTYPE TEXT,CATEGORY TEXT,ITEMCODE TEXT," +
                    "ITEMS TEXT,SPECS TEXT,AREAWIDTH REAL,AREALENGTH REAL,ITEMAREA REAL,QUANTITY REAL,UNIT TEXT," +
                    "CAPPRICE REAL,AMOUNT REAL,INTEREST REAL,DISCOUNT REAL,TOTALAMT REAL,STORAGETAG TEXT,DELIVERDATE TEXT," +
                    "CUSTOMERID TEXT,CUSTOMER TEXT,SUPPLIERID TEXT,SUPPLIER TEXT,INCENTIVE REAL,RESPERSON TEXT,LOCATIONSH TEXT,LOCATIONBO TEXT," +
                    "STATUS TEXT,ACTIVE TEXT,LOCKREC TEXT,MEMCODE TEXT,ENCODER TEXT,DMODIFY TEXT)";
        }
        if (tblName == "Members") {
            createSql = "CREATE TABLE MEMBERS(OWNER TEXT,REFERENCE REAL,MEMCODE TEXT,MEMTYPE TEXT,FULL_NAME TEXT,PREFIX TEXT," +
                    "GNAME TEXT,SNAME TEXT,MNAME TEXT,XNAME TEXT,HEIGHT TEXT,WEIGHT TEXT," +
                    "BLOOD TEXT,CITIZEN TEXT,DBIRTH TEXT,BYYYYMMDD TEXT,GENDER TEXT,CSTATUS TEXT," +
                    "RELIGION TEXT,PBIRTH TEXT,PROFESSION TEXT," +
                    "OWNERTYPE TEXT,HBLOCK_LOT TEXT,HSTREET TEXT,HBARANGAY TEXT,HTOWN TEXT," +
                    "HPROVINCE TEXT,HREGION TEXT,HDISTRICT TEXT,HZIPCODE TEXT,HCOUNTRY TEXT,HTELEPHONE TEXT," +
                    "HCELLPHONE TEXT,HFAX TEXT,HOUSETYPE TEXT,DATEACQ TEXT,BRANCODE TEXT,OWORKING TEXT," +
                    "OFFICE TEXT,CLASSIFY TEXT,DEPART TEXT," +
                    "DIVISION TEXT,SECTION TEXT,OPOSITION TEXT,OSTREET TEXT,OBARANGAY TEXT," +
                    "OTOWN TEXT,ODISTRICT TEXT,OPROVINCE TEXT,OREGION TEXT,OZIPCODE TEXT," +
                    "OCOUNTRY TEXT,OTELEPHONE TEXT,OFAX TEXT,SHAREDSTOC REAL,SALARY REAL," +
                    "ASSIGNDATE TEXT,ASTREET TEXT,ABARANGAY TEXT,ATOWN TEXT," +
                    "APROVINCE TEXT,ADISTRICT TEXT,AREGION TEXT,AZIPCODE TEXT,ACOUNTRY TEXT," +
                    "ATOWNCLASS TEXT,YEARINSERV REAL,YEARINPOSI REAL," +
                    "SPECIALIZE TEXT,EMAIL TEXT,MAILADD TEXT,FATHER TEXT,FATHERCODE TEXT," +
                    "FBIRTH TEXT,FAOCCUP TEXT,FSALARY REAL,MOTHER TEXT,MOTHERCODE TEXT," +
                    "MBIRTH TEXT,MOOCCUP TEXT,MSALARY REAL,SPOUSE TEXT,SPOUSECODE TEXT," +
                    "SOCCUP TEXT,SBIRTH TEXT,SSALARY REAL,RELATECODE TEXT,NOCHILD REAL," +
                    "GUARDIAN TEXT,GUARDCODE TEXT,DATEACCEPT TEXT,BOARDPOS TEXT," +
                    "BOARDPYEAR TEXT,BOARDPOSPREV TEXT,BOARDPYRPREV TEXT,SCHOOL TEXT,SCHOOL0 TEXT," +
                    "SCHOOL1 TEXT,SCHOOL2 TEXT,SCHOOL3 TEXT,SCHOOL4 TEXT,SCHLEVEL TEXT," +
                    "SCHDATE TEXT,SCHSECTION TEXT,SCHIDNUM TEXT," +
                    "FAPENUMBER TEXT,LRNNUMBER TEXT,HIGHATTAIN TEXT,COURSE TEXT," +
                    "COLLEGE TEXT,DATEGRADS TEXT,DATEGRADE TEXT,GPA TEXT,COURSE1 TEXT,COURSE2 TEXT," +
                    "COURSE3 TEXT,COURSE4 TEXT,COLLEGE1 TEXT,COLLEGE2 TEXT,COLLEGE3 TEXT," +
                    "COLLEGE4 TEXT,DATEGRADS1 TEXT,DATEGRADE1 TEXT," +
                    "DATEGRADS2 TEXT,DATEGRADE2 TEXT,DATEGRADS3 TEXT,DATEGRADE3 TEXT,DATEGRADS4 TEXT,DATEGRADE4 TEXT," +
                    "GPA1 REAL,GPA2 REAL,GPA3 REAL,GPA4 REAL," +
                    "ORGNAME1 TEXT,ORGNAME2 TEXT,ORGNAME3 TEXT,ORGNAME4 TEXT," +
                    "SCDURATION TEXT,CHAPCODE TEXT,CHAPTER TEXT,CHBATCHCODE TEXT,CHBATCHNUM TEXT," +
                    "CHBATCHNAME TEXT,CHBATCHCOLOR TEXT,CHBATCHLEVEL TEXT,CHBATCHYEAR REAL," +
                    "CHBATCHDATE TEXT,CHPOSITION TEXT,CHPOSDATE TEXT,CHPREVIOUS TEXT," +
                    "CHAPASSIGN TEXT,LICENSENUM TEXT,LICEXPIRED TEXT,ORNO REAL,AMOUNT REAL," +
                    "SKILLS TEXT,QUALIFY TEXT,REALOWNER TEXT,TIN TEXT,CTCNUM TEXT,CTCDATE TEXT,CTCPLACE TEXT," +
                    "CLUSTER TEXT,ALTDIV TEXT,STATUS TEXT,IPADDR TEXT,WEBSITE TEXT,DOCSTATUS TEXT,INTEREST TEXT,RIGHTS TEXT,RESTRICTS TEXT," +
                    "USERNAME TEXT,PASSWD TEXT,REMARKS TEXT,ACTIVE TEXT,STATISTICS TEXT,DMODIFY TEXT)";
        }
        if (tblName == "MyQuery") {
            createSql = "CREATE TABLE MYQUERY(OWNER TEXT,REFCODE TEXT,BRANCODE TEXT,CATEGORY TEXT,SUBCATEG TEXT,MEMCODE TEXT,USERNAME TEXT,CENTER TEXT,PROVINCE TEXT,SQLTITLE TEXT,QUERYSTR TEXT,RIGHTS TEXT,ACTIVE TEXT,DMODIFY TEXT)";
        }
        if (tblName == "MSettings") {
            createSql = "CREATE TABLE MSETTINGS(OWNER TEXT,REFECODE TEXT,BRANCODE TEXT,REPHEADER TEXT,REPFOOTER TEXT,SETJONO REAL,SETSONO REAL,SETSINO REAL,SETDRNO REAL,SETORNO REAL," +
                    "BANKNAME TEXT,CHEQUEACCT TEXT,CHEQUENO TEXT,MODULES TEXT,STATEMENT TEXT,MEMCODE TEXT,LOCKREC TEXT,ACTIVE TEXT,ENCODER TEXT,DMODIFY TEXT)";
        }
        return createSql;
    }


    /**
     * sWhere is spliced in as a WHERE condition and sorderBy as ORDER BY text. An empty string
     * skips that clause. For example, ("Products","ITEMS","ACTIVE='Y'") gives "select * from
     * Products Where ACTIVE='Y'  order by ITEMS". The caller must close the returned cursor.
     */
    public Cursor getDataRec(String tableName, String sorderBy, String sWhere) {
        String squery;
        // A writable handle is opened even for this read, so a query also works on a database that
        // has not been created yet, because opening it runs onCreate.
        SQLiteDatabase db = this.getWritableDatabase();
        squery = "select * from " + tableName;
        if (sWhere != "") {
            squery += " Where " + sWhere + " ";
        }
        if (sorderBy != "") {
            squery += " order by " + sorderBy;
        }
        return db.rawQuery(squery, null);
    }

    public boolean deleteDataRec(String tableName, String stdeleted) {
        SQLiteDatabase db = this.getWritableDatabase();
        // stdeleted is the WHERE text without the keyword, and a null condition removes every row.
        // The result is true only when at least one row was removed.
        return db.delete(tableName, stdeleted, null) > 0;
    }

    /**
     * flVals must look like "COL=value, COL=value". Pairs are split on ", " and then on the first
     * "=", so a value containing ", " is cut apart. Only columns listed in the table's FIELDS
     * array are stored. For a table name not matched below, fFlds stays empty and nothing is put.
     */
    public boolean saveData(String modates, String tableName, String stWheres, String flVals) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues val = new ContentValues();
        String[] ffVal;
        // Each "COL=value" pair becomes one array element, e.g. "ITEMS=Bolt, QUANTITY=5" gives
        // ["ITEMS=Bolt", "QUANTITY=5"].
        ffVal = flVals.split(", ");

        int noCols = ffVal.length;
        String snewTbl = "";
        String[] fFlds = {};

        // Upper-casing lets "products" or "Products" select the same FIELDS array and also gives
        // the table name used for the insert or update below.
        snewTbl = tableName.toUpperCase();
        if ("PRODUCTS".equals(snewTbl)) fFlds = Products.FIELDS;
        if ("TRANSGROUP".equals(snewTbl)) fFlds = TransGroup.FIELDS;
        if ("TRANSACTS".equals(snewTbl)) fFlds = Transacts.FIELDS;
        if ("TRANSITEMS".equals(snewTbl)) fFlds = TransItems.FIELDS;
        if ("MEMBERS".equals(snewTbl)) fFlds = Members.FIELDS;
        if ("MYQUERY".equals(snewTbl)) fFlds = MyQuery.FIELDS;
        if ("MSETTINGS".equals(snewTbl)) fFlds = MSettings.FIELDS;

        for (int i = 0; i < ffVal.length; i++) {
            // The limit of 2 keeps any later "=" inside the value, e.g. "REMARKS=a=b" gives
            // ["REMARKS", "a=b"]. A pair with no "=" yields one element, and reading sp[1] then
            // throws if its name matches a field.
            String[] sp = ffVal[i].split("=", 2);

            // Names are compared exactly and case-sensitively against the model's column list, so
            // a pair whose name is not listed is dropped silently.
            for (int xi = 0; xi < fFlds.length; xi++) {
                if (sp[0].equals(fFlds[xi])) {
                    if (sp[0].equals("REFERENCE")) {    // REFERENCE is never written

                    } else if (modates == "UPDATE" && snewTbl.toLowerCase() == "products" && sp[0].equals("OWNER") && sp[0].equals("REFERENCE") &&
                            sp[0].equals("REFECODE") && snewTbl.toLowerCase() == "transgroup" && sp[0].equals("OWNER") && sp[0].equals("REFECODE") &&
                            sp[0].equals("GROUPCODE") && snewTbl.toLowerCase() == "transgroup" && sp[0].equals("OWNER") && sp[0].equals("REFECODE") &&
                            sp[0].equals("GROUPCODE") && sp[0].equals("TRANSCODE") && snewTbl.toLowerCase() == "transgroup" && sp[0].equals("OWNER") &&
                            sp[0].equals("REFECODE") && sp[0].equals("GROUPCODE") && sp[0].equals("TRANSCODE") &&
                            snewTbl.toLowerCase() == "members" && sp[0].equals("OWNER") && sp[0].equals("MEMCODE") &&
                            snewTbl.toLowerCase() == "suppliers" && sp[0].equals("OWNER") && sp[0].equals("REFECODE")) {
                        //Key Values not to update

                    } else {
                        String lvals = "";
                        // Apostrophes and "#" are removed from every stored value, e.g. "O'Neil
                        // #2" becomes "ONeil 2".
                        lvals = sp[1].replace("'", "");
                        lvals = lvals.replace("#", "");
                        // Every value is stored as text; for REAL columns SQLite converts text
                        // that looks like a number into a number.
                        val.put(sp[0], lvals+"");
                    }
                }
            }
        }

        // POSTS data records
        boolean saved;
        // "SAVE" inserts a new row, and insert returns the new row id, or -1 on failure. Any other
        // mode updates the rows matched by stWheres, and the result is false when no row matched.
        if (modates == "SAVE") {
            saved = (int) db.insert(snewTbl, null, val) > 0;
        } else {
            saved = db.update(snewTbl, val, stWheres, null) > 0;
        }
        return saved;
    }

    public void DataImport(String stFPATH, String stFILE, String stTABLE ) throws IOException {
        File csvFile = null;
        int idls = 0;
        csvFile = new File(stFPATH, stFILE);

        // When the file is missing the method returns and the table is left as it was.
        if (csvFile.exists()) {
            FileInputStream fis = new FileInputStream(csvFile);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            String stRec = null;

            SQLiteDatabase db = this.getWritableDatabase();
            // The whole table is cleared once the file exists, then refilled from the file's lines.
            db.delete(stTABLE, null, null);

            while ((stRec = br.readLine()) != null) {
                try {
                    // The -1 limit keeps trailing empty fields, so "A,B,,," still gives five
                    // elements. Indexes 0 to 12 are read, so a line with fewer than 13 fields
                    // throws, the empty catch swallows it, and only that line is skipped.
                    String[] sRec = stRec.split(",", -1);
                    // The clock is read again for each line, so a long import that crosses
                    // midnight stamps later lines with the next day.
                    Time now = new Time(Time.getCurrentTimezone());
                    now.setToNow();
                    // The year, the zero-based month from Time and the day are joined with no
                    // separators or padding, e.g. month field 2 and monthDay 7 add "27" after the
                    // year.
                    String sDateStamp = "" + now.year + now.month + now.monthDay;
                    String sCODE = sRec[0];

                    // A line with no code gets the first three characters of sRec[2], then sDateStamp,
                    // then a five-digit counter, for example "ABC" + sDateStamp + "00001". The counter
                    // advances only on lines handled by this branch. A sRec[2] shorter than three
                    // characters throws and the line is skipped.
                    if (sRec[0].isEmpty()) {idls++; sCODE = sRec[2].substring(0,3) + sDateStamp + String.format("%05d",idls);}

                    String sOwner = sRec[1];
                    String sCateg1 = sRec[2];
                    String sCateg2 = sRec[3];
                    String sItems = sRec[4];
                    String sDescrip = sRec[5];
                    String sSpecs = sRec[6];
                    // The month is shifted to one-based here, so month field 2 and monthDay 7 give
                    // "3/7/" followed by the year; DMODIFY below gets the same text.
                    String sDatePost = "" + (now.month + 1) + "/" + now.monthDay + "/" + now.year + "";
                    String sQuantity = sRec[8];
                    // Unit is read from the eighth field and quantity from the ninth, the reverse
                    // of their order in the column list above.
                    String sUnit = sRec[7];
                    String sCapPrice = sRec[9];
                    String sSalePrice = sRec[10];
                    String sCatPrice = sRec[11];
                    String sNumStock = sRec[12];
                    String sDModify = "" + (now.month + 1) + "/" + now.monthDay + "/" + now.year + "";

                    // Only these fifteen columns are set; every other column of the new row,
                    // ITEMCODE and REFERENCE included, is left NULL.
                    ContentValues val = new ContentValues();
                    val.put("REFECODE", sCODE);
                    val.put("OWNER", sOwner);
                    val.put("CATEG1", sCateg1);
                    val.put("CATEG2", sCateg2);
                    val.put("ITEMS", sItems);
                    val.put("DESCRIP", sDescrip);
                    val.put("SPECS", sSpecs);
                    val.put("DATEPOST", sDatePost);
                    val.put("QUANTITY", sQuantity);
                    val.put("UNIT", sUnit);
                    val.put("CAPPRICE", sCapPrice);
                    val.put("SALEPRICE", sSalePrice);
                    val.put("CATPRICE", sCatPrice);
                    val.put("NUMSTOCK", sNumStock);
                    val.put("DMODIFY", sDModify);
                    // The insert result is not checked; a failed insert returns -1 rather than
                    // throwing, so such a line is lost without reaching the catch.
                    db.insert(stTABLE, null, val);
                } catch (Exception e) {
                }
            }
            br.close();
        }
    }

    public void DataExport(String stFPATH, String stFILE, String stTABLE) throws IOException {
        File csvFile = null;
        csvFile = new File(stFPATH, stFILE);
        Cursor getRec;
        // Reads every PRODUCTS row, unfiltered and in storage order, because both clause arguments
        // are empty.
        getRec= getDataRec("Products","","");
        int numRows = getRec.getCount();
        // FileWriter below truncates the file, so an existing export is replaced rather than
        // appended to.
        csvFile.createNewFile();
        PrintWriter fout = new PrintWriter(new FileWriter(csvFile));
        while (getRec.moveToNext()) {
            // Writes 13 comma-separated fields per row in the order REFECODE, CATEG1, CATEG2,
            // ITEMCODE, ITEMS, DESCRIP, SPECS, CAPPRICE, CATPRICE, SALEPRICE, UNIT, NUMSTOCK,
            // SUPPLIER. A NULL column comes back from getString as null and is written as the text
            // "null".
            fout.println(getRec.getString(getRec.getColumnIndex("REFECODE")) + "," + getRec.getString(getRec.getColumnIndex("CATEG1")) + "," +
                    getRec.getString(getRec.getColumnIndex("CATEG2")) + "," + getRec.getString(getRec.getColumnIndex("ITEMCODE")) + "," +
                    getRec.getString(getRec.getColumnIndex("ITEMS")) + "," + getRec.getString(getRec.getColumnIndex("DESCRIP")) + "," +
                    getRec.getString(getRec.getColumnIndex("SPECS")) + "," + getRec.getString(getRec.getColumnIndex("CAPPRICE")) + "," +
                    getRec.getString(getRec.getColumnIndex("CATPRICE")) + "," + getRec.getString(getRec.getColumnIndex("SALEPRICE")) + "," +
                    getRec.getString(getRec.getColumnIndex("UNIT")) + "," + getRec.getString(getRec.getColumnIndex("NUMSTOCK")) + "," +
                    getRec.getString(getRec.getColumnIndex("SUPPLIER")) + ""
                    );
        }
        // The writer is closed first so the file is flushed, then the cursor is released.
        fout.close();
        getRec.close();
    }
}
