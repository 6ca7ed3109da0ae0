/*
 * Base activity holding app-wide static state and shared helpers: member lookup through a web
 * request, profile checks, image loading and editing, a reversible character shift for stored
 * passwords, and printing. getMemInfo fills SystemService's c-prefixed cache fields from a web
 * response and stores the raw record locally. LoadInfotoUser then copies that cache into the live
 * user fields that isProfileComplete reads, so these calls must run in that order. Every print
 * method writes to the static outputStream, which is shared by all instances and must be non-null
 * before any print call. onDestroy closes that stream along with DeviceList.mbtSocket.
 */
package com.talredex.makasining;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.talredex.makasining.Data.DBHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Instance methods that build dialogs, start activities or read resources need a live activity;
 * getMemInfo, getRoundedImg, isProfileComplete and resetPrint are static and can run without one.
 */
public class SystemUtility extends AppCompatActivity {
    //System Mobile Variables
    public static String IMEInumber ="";
    /**
     * Request code sent by chooseImage and matched in onActivityResult to recognise the picker's
     * reply.
     */
    private static final int PICK_IMAGE_REQUEST = 1;
    /**
     * Filled by sysInitial from index 1 of the device information list.
     */
    public static String phoneNumber="";
    public static String TransDate="";

    public static String TakenType="";

    public static String Customer="";
    public static String PayDetails="";
    public static String PayMode="";

    public static String Coord_X ="",Coord_Y="";

    /**
     * Set to the device identifier in sysInitial, so it equals IMEInumber at that point.
     */
    public static String currUser = "";

    //Stream to the Bluetooth printer
    public static OutputStream outputStream;
    private Button btnExport,btnImport;
    private Button btnExit;
    byte FONT_TYPE;
    Uri imageURI;
    ImageView xImgViewer;
    ImageView itemPhoto;
    DBHelper myDb;


    public static Double ActualAmt;
    /**
     * Selects the layout in onCreate and stays empty when the starting intent carries no "AppForm"
     * extra.
     */
    String AppForm = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getApplicationContext();

        // permitAll switches off StrictMode's thread checks, so network and disk calls made on the
        // main thread are not flagged or stopped.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            // The StrictMode method is looked up and invoked by reflection, so no compile-time
            // reference is needed; if it is missing or fails, the exception is printed and startup
            // continues.
            StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

       Bundle extras = getIntent().getExtras();
        if (extras != null) {
            AppForm = extras.getString("AppForm","");
        }

        // Only "Utility" sets a layout; any other value, including the empty default, leaves the
        // activity with no content view set here.
        switch (AppForm){
            case "Utility":
                setContentView(R.layout.form_utility);
                break;
            default:
                break;
        }

        myDb = new DBHelper(this);

    }

    /**
     * SystemService.sysInitial must run first because the following lines read the identifier and
     * device info it prepares. deviceinfo must have at least two entries, or get(1) throws.
     */
    public void sysInitial(Context ctx){
        //Initialize the necessary variable for device information
        SystemService.sysInitial(ctx);
        IMEInumber= SystemService.IMEInumber;
        currUser = IMEInumber;
        SystemService.Memcode = IMEInumber;
        ArrayList<String> deviceinfo = SystemService.getDeviceInfo(ctx);
        phoneNumber = deviceinfo.get(1);
    }

    /**
     * Returns false at once for choice "LOCAL" or when there is no network, leaving every cached
     * field untouched. Otherwise it posts one request, takes validity from the response's last
     * element, and parses the first element only when the response mentions FULL_NAME.
     */
    public static boolean getMemInfo(Context ctx, String choice, String filename, String strfilter) {
        //choice=from web; filename=AllMem; strfilter: MEMCODE, MEMCODE%= all
        DBHelper mydb = new DBHelper(ctx);
        boolean isMemberValid=false;
        int i;

        if (choice.equals("LOCAL") || !SystemService.isNetConnected) { return isMemberValid;}

        String page = "WebGenAndroid.asp";

        ArrayList<String> webdata = new ArrayList<>();
        // Spaces and apostrophes are percent-encoded before the filter is added to the POST body.
        strfilter = strfilter.replace(" ","%20");
        strfilter = strfilter.replace("'","%27");
        String params = "DBaseName=allmem&DBaseTabl=" + filename + "&DBaseExte=mdb&action=get";

        // A filter containing "FROM" after position 0 is sent as a whole query with '*' expanded
        // to the column list. Example: "SELECT * FROM t" becomes "SELECT%20*%20FROM%20t", then
        // "&QueryStr=SELECT%20MEMCODE,...,PASSWD%20FROM%20t". Anything else goes out as FilterStr:
        // "MEMCODE='A1'" becomes "&FilterStr=MEMCODE=%27A1%27".
        if (strfilter.indexOf("FROM") > 0){
            strfilter = "&QueryStr=" + strfilter.replace("*","MEMCODE,ALTDIV,FULL_NAME,SNAME,GNAME,MNAME,XNAME,DBIRTH,MEMTYPE,GENDER,HBARANGAY,HTOWN,HPROVINCE,HCOUNTRY,HTELEPHONE,WEBSITE,EMAIL,USERNAME,RESTRICTS,RIGHTS,AMOUNT,STATUS,ACTIVE,COURSE,DATEGRADE,OFFICE,OPOSITION,PROFESSION,CHAPASSIGN,BOARDPOS,CHAPCODE,CHAPTER,CHPOSITION,CHBATCHNUM,CHBATCHNAME,CHBATCHCOLOR,CHBATCHYEAR,PASSWD");
        } else {
            strfilter = "&FilterStr=" + strfilter;
        }

        webdata = SystemService.getURLResponse("POST",page, params + strfilter);

        // Boolean.parseBoolean gives true only for "true" in any letter case; any other last
        // element gives false. An empty response list would throw here.
        isMemberValid = Boolean.parseBoolean(webdata.get(webdata.size()-1));
        if (webdata.toString().indexOf("FULL_NAME") > 0) {
            // The first element is read as "KEY=value" pairs separated by comma-space. A pair
            // without '=' after its first character is skipped.
            String[] columns = webdata.get(0).split(", ");
            for (i = 0; i < columns.length ; i++) {
                if (columns[i].indexOf("=") > 0) {
                    // split("=") cuts at every '=', so varv[1] holds only the text up to the next
                    // '='. Apostrophes are stripped from every value below.
                    String[] varv = columns[i].split("=");

                    if (varv[0].equals("MEMCODE")) {
                        SystemService.cMemcode = varv[1].replace("'","");
                    }
                    if (varv[0].equals("ALTDIV")) {
                        // ALTDIV overwrites this class's static IMEInumber, not a SystemService
                        // field.
                        IMEInumber = varv[1].replace("'","");
                    }
                    if (varv[0].equals("FULL_NAME")) {
                        // Besides stripping apostrophes, each "%44" in the name is turned into a
                        // comma.
                        SystemService.cFull_Name = varv[1].replace("'","").replace("%44",",");
                    }
                    if (varv[0].equals("SNAME")) {
                        SystemService.cSName = varv[1].replace("'","");
                    }
                    if (varv[0].equals("GNAME")) {
                        SystemService.cGName = varv[1].replace("'", "");
                    }
                    if (varv[0].equals("MNAME")) {
                        SystemService.cMName = varv[1].replace("'", "");
                    }
                    if (varv[0].equals("XNAME")) {
                        SystemService.cXName = varv[1].replace("'","");
                    }
                    if (varv[0].equals("DBIRTH")) {
                        // Date-like fields (DBIRTH, RIGHTS, DATEGRADE) also have '#' removed.
                        SystemService.cBirthday = varv[1].replace("'","").replace("#","");
                    }

                    if (varv[0].equals("MEMTYPE")) {
                        SystemService.cMemType = varv[1].replace("'","");
                    }
                    if (varv[0].equals("GENDER")) {
                        SystemService.cGender = varv[1].replace("'","");
                    }

                    if (varv[0].equals("HBARANGAY")) {
                        SystemService.cHBarangay = varv[1].replace("'","");
                    }
                    if (varv[0].equals("HTOWN")) {
                        SystemService.cHTown = varv[1].replace("'","");
                    }
                    if (varv[0].equals("HPROVINCE")) {
                        SystemService.cHProvince = varv[1].replace("'","");
                    }
                    if (varv[0].equals("HCOUNTRY")) {
                        SystemService.cHCountry = varv[1].replace("'","");
                    }
                    if (varv[0].equals("HTELEPHONE")) {
                        SystemService.cHTelephone = varv[1].replace("'","");
                    }
                    if (varv[0].equals("WEBSITE")) {
                        SystemService.cWebsite = varv[1].replace("'", "");
                    }
                    if (varv[0].equals("EMAIL")) {
                        SystemService.cEmail = varv[1].replace("'","");
                    }
                    if (varv[0].equals("USERNAME")) {
                        SystemService.cUsername = varv[1].replace("'","");
                    }
                    if (varv[0].equals("PASSWD")) {
                        SystemService.cPasswd = varv[1].replace("'","");
                        // Rebuilds the value from the whole column so '=' inside the password is
                        // kept. Example: "PASSWD='a=b'" splits into "PASSWD", "'a" and "b'",
                        // giving "a" first; the rebuild yields "a=b".
                        if (varv.length > 1){ //keep any "=" characters contained in the password
                            SystemService.cPasswd = columns[i].replace("PASSWD=","").replace("'","");
                        }
                    }
                    if (varv[0].equals("RESTRICTS")) {
                        SystemService.cRestricts = varv[1].replace("'","");
                    }
                    if (varv[0].equals("RIGHTS")) {
                        SystemService.cRights = varv[1].replace("'","").replace("#","");
                    }
                    if (varv[0].equals("AMOUNT")) {
                        SystemService.cAmount = varv[1].replace("'","");
                    }
                    if (varv[0].equals("STATUS")) {
                        SystemService.cStatus = varv[1].replace("'","");
                    }
                    if (varv[0].equals("ACTIVE")) {
                        SystemService.cActive = varv[1].replace("'","");
                    }
                    if (varv[0].equals("COURSE")) {
                        SystemService.cCourse = varv[1].replace("'","");
                    }
                    if (varv[0].equals("DATEGRADE")) {
                        SystemService.cDateGrade = varv[1].replace("'","").replace("#","");
                    }
                    if (varv[0].equals("OFFICE")) {
                        SystemService.cOffice = varv[1].replace("'","");
                    }
                    if (varv[0].equals("OPOSITION")) {
                        SystemService.cOPosition = varv[1].replace("'","");
                    }
                    if (varv[0].equals("PROFESSION")) {
                        SystemService.cProfession = varv[1].replace("'","");
                    }
                    if (varv[0].equals("CHAPASSIGN")) {
                        // Keys do not always match field names: CHAPASSIGN fills cBODRegion,
                        // BOARDPOS fills cBODPosition and CHPOSITION fills cBatchPosition.
                        SystemService.cBODRegion = varv[1].replace("'","");
                    }
                    if (varv[0].equals("BOARDPOS")) {
                        SystemService.cBODPosition = varv[1].replace("'","");
                    }
                    if (varv[0].equals("CHAPCODE")) {
                        SystemService.cChapCode = varv[1].replace("'","");
                    }
                    if (varv[0].equals("CHAPTER")) {
                        SystemService.cChapter = varv[1].replace("'","");
                    }
                    if (varv[0].equals("CHPOSITION")) {
                        SystemService.cBatchPosition = varv[1].replace("'","");
                    }
                    if (varv[0].equals("CHBATCHNUM")) {
                        SystemService.cBatchNumber = varv[1].replace("'","");
                    }
                    if (varv[0].equals("CHBATCHNAME")) {
                        SystemService.cBatchName = varv[1].replace("'","");
                    }
                    if (varv[0].equals("CHBATCHCOLOR")) {
                        SystemService.cBatchColor = varv[1].replace("'","");
                    }
                    if (varv[0].equals("CHBATCHYEAR")) {
                        SystemService.cBatchYear = varv[1].replace("'","");
                    }
                }

            }

            // The raw first element is saved to the local database under the requested table name,
            // only after the parsing branch has run.
            String allrec = webdata.get(0);
            mydb.saveData("SAVE", filename, null, allrec);
        }
        return isMemberValid;
    }


    /**
     * Copies every cached c-prefixed field into its live counterpart, so it should follow a
     * successful getMemInfo; fields the lookup did not set keep their earlier cached values.
     */
    public void LoadInfotoUser(){
        SystemService.Memcode = SystemService.cMemcode;
        SystemService.Full_Name = SystemService.cFull_Name;
        SystemService.SName = SystemService.cSName;
        SystemService.GName = SystemService.cGName;
        SystemService.MName = SystemService.cMName;
        SystemService.XName = SystemService.cXName;
        SystemService.uBirthday = SystemService.cBirthday;
        SystemService.uMemType = SystemService.cMemType;
        SystemService.uGender = SystemService.cGender;
        SystemService.HBarangay = SystemService.cHBarangay;
        SystemService.HTown = SystemService.cHTown;
        SystemService.HProvince = SystemService.cHProvince;
        SystemService.HCountry = SystemService.cHCountry;
        SystemService.HTelephone = SystemService.cHTelephone;
        SystemService.uWebsite = SystemService.cWebsite;
        SystemService.uEmail = SystemService.cEmail;
        SystemService.uUsername = SystemService.cUsername;
        SystemService.uPasswd = SystemService.cPasswd;
        SystemService.uRestricts = SystemService.cRestricts;
        SystemService.uRights = SystemService.cRights;
        SystemService.uAmount = SystemService.cAmount;
        SystemService.uStatus = SystemService.cStatus;
        SystemService.uActive = SystemService.cActive;
        SystemService.Course = SystemService.cCourse;

        SystemService.DateGrade = SystemService.cDateGrade;
        SystemService.Office = SystemService.cOffice;
        SystemService.OPosition = SystemService.cOPosition;
        SystemService.Profession = SystemService.cProfession;
        SystemService.uBODRegion = SystemService.cBODRegion;
        SystemService.uBODPosition = SystemService.cBODPosition;
        SystemService.uChapCode = SystemService.cChapCode;
        SystemService.uChapter = SystemService.cChapter;
        SystemService.uBatchPosition = SystemService.cBatchPosition;
        SystemService.uBatchNumber = SystemService.cBatchNumber;
        SystemService.uBatchName = SystemService.cBatchName;
        SystemService.uBatchColor = SystemService.cBatchColor;
        SystemService.uBatchYear = SystemService.cBatchYear;

    }

    //Load a scaled image from the given image source
    public Bitmap LoadImage(String filePath, String imgName, int width, int height) {
        Bitmap imgBitmap = null;
        File imgFile = null;

        // An empty path replaces both folder and file name with the app's pictures folder and
        // "noimage.jpg", ignoring the imgName argument.
        if ("".equals(filePath)) {
            filePath = SystemService.filePath + SystemService.subfilePath + "pictures/";
            imgName = "noimage.jpg";
        }

        try {
            imgFile = new File(filePath,imgName);
            // A missing file falls back to a fixed "/res/drawable/" path on the file system; if
            // that is absent too, the packaged R.drawable.noimage resource is decoded instead.
            if (!imgFile.exists()) {
                imgFile = new File("/res/drawable/", "noimage.jpg");
            }

            if (imgFile.exists()) {
                FileInputStream in = null;
                try {
                    in = new FileInputStream(imgFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                imgBitmap = BitmapFactory.decodeStream(in);
                if (in != null) in.close();
                // The result is stretched to exactly width by height with filtering, so the aspect
                // ratio is not kept. Any exception in the outer try, including scaling a bitmap
                // that failed to decode, makes the method return null.
                return Bitmap.createScaledBitmap(imgBitmap, width, height, true);
            } else {
                try {
                    imgBitmap = BitmapFactory.decodeStream(getApplication().getResources().openRawResource(R.drawable.noimage));
                    return Bitmap.createScaledBitmap(imgBitmap, width, height, true);
                } catch (Exception e) {
                    // If decoding or scaling the packaged image fails, whatever bitmap was
                    // decoded, possibly null, is returned unscaled.
                    return imgBitmap;
                }
            }
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * options must already hold outWidth and outHeight from an earlier bounds-only decode. The
     * result is the largest power of two that keeps both halved dimensions at or above the
     * request. Example: 1500 wide by 2000 high, request 500 by 500: halves are 750 and 1000; 1
     * passes, 2 passes (500 and 375 checked next fails), so 2 is returned.
     */
    public int calculateInSampleSize(BitmapFactory.Options options,
                                     int reqWidth,
                                     int reqHeight) {
        // Image size
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth){
            //Calculate desired dimensions keeping an image height-width ratio
            final int halfHeight = height/2;
            final int halfWidth = width/2;
            while ((halfHeight/inSampleSize) >= reqHeight
                    && (halfWidth/inSampleSize) >= reqWidth){
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }



    /**
     * Opens a system chooser for any image type; the reply comes back to onActivityResult under
     * PICK_IMAGE_REQUEST.
     */
    public void chooseImage(String ImgUrl){
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent,"Select Picture"),PICK_IMAGE_REQUEST);
    }


    /**
     * Draws an opaque rounded rectangle with corner radius 12 onto a transparent ARGB_8888 canvas
     * of the same size. SRC_IN then draws the source only where that shape is opaque, so the
     * corners end up transparent. The input bitmap is not changed.
     */
    public static Bitmap getRoundedImg(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(output);

        final int color = 0xff424242;
        final android.graphics.Paint paint = new android.graphics.Paint();
        final android.graphics.Rect rect = new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final android.graphics.RectF rectf = new android.graphics.RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectf, (float) 12, (float) 12, paint);

        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;

    }

    public boolean saveBitmaptoFile(Bitmap bmp, String fileName){
        Bitmap resizedBmp = null;

        // The image is always stored at 150 by 150 without filtering and as JPEG at quality 70,
        // whatever its size.
        resizedBmp = Bitmap.createScaledBitmap(bmp,150,150,false);
        final int quality = 70;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        resizedBmp.compress(Bitmap.CompressFormat.JPEG,quality,baos);

        String path = "/Pictures/" + SystemService.OWNERWEB.toLowerCase() + "/";

        // The target is external storage under Pictures plus the lowercased OWNERWEB folder. That
        // folder must already exist, or opening the stream fails and the method returns false; an
        // existing file is overwritten.
        File file = new File(Environment.getExternalStorageDirectory() + path + fileName + ".jpg");
        try {
            // A failure here is only printed, because the FileOutputStream below creates or
            // truncates the file anyway.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (FileNotFoundException e) {
            Log.w("TAG", "Error saving image file: " + e.getMessage());
            return false;
        } catch (IOException e) {
            Log.w("TAG", "Error saving image file: " + e.getMessage());
            return false;
        }

        return true;

    }

    /**
     * Shows an OK button, plus Cancel when DialogType is 2; both only dismiss the dialog. The
     * method always returns false, before the user taps anything, because show() does not wait.
     */
    public boolean showMessage( String title, String Message, int DialogType ){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Set Cancelable as True

        builder.setCancelable(true);
        // Set Alert Title
        builder.setTitle(title);
        // Set the message show for the Alert time

        builder.setMessage(Message);

        // Set OK Button
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()  {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

            }
        });

        if (DialogType == 2){
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }

        //Create the builder dialog
        builder.show();

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful pick data must be non-null, since its "result" extra is read straight
        // away.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK){
            String ImgToCropFilePath = data.getStringExtra("result");
            return;
        }
    }

    /**
     * Shifts each character by the string's length, subtracting when Decrip is "e" and adding
     * otherwise, and reverses the order. Example: "abc" (length 3) without "e" becomes
     * 'd','e','f', reversed to "fed"; "fed" with "e" shifts back and reverses to "abc". Length is
     * kept and reversal undoes itself, so the two modes invert each other.
     */
    public String Encrip(String plainText, String Decrip){
        int i,d;
        String cipherText = "";
        int len = plainText.length();

        for (i = 0;i < len;i++){
            if (Decrip.equals("e")){
                d = plainText.charAt(i) - len;
                // Prepending each character is what reverses the output order.
                cipherText = (char)(d) + cipherText;
            } else {
                d = plainText.charAt(i) + len;
                cipherText = (char)(d) + cipherText;
            }
        }

        return cipherText;
    }

    /**
     * Checks the live fields, so it reflects a lookup only after LoadInfotoUser. Surname, given
     * and middle name, birthday, town, province, country and username must be non-blank, and the
     * email must match Android's address pattern. Suffix, barangay and telephone are not checked.
     */
    public static boolean isProfileComplete(){
        boolean isEmail = android.util.Patterns.EMAIL_ADDRESS.matcher(SystemService.uEmail.trim()).matches();
        if (!SystemService.SName.trim().isEmpty() && !SystemService.GName.trim().isEmpty() && !SystemService.MName.trim().isEmpty() &&
                !SystemService.uBirthday.trim().isEmpty()
                && !SystemService.HTown.trim().isEmpty() && !SystemService.HProvince.trim().isEmpty() && !SystemService.HCountry.trim().isEmpty()
                && isEmail && !SystemService.uUsername.trim().isEmpty()){
           return true;
        } else {
            return false;
        }
    }


    /**
     * Applies the adding shift, keeps the low eight bits of each character as a byte, and encodes
     * them as URL-safe Base64 without padding or line breaks behind the 'B' tag. Example: "abc"
     * shifts to "fed", bytes 0x66 0x65 0x64, encoded "ZmVk", stored as "BZmVk". Characters above
     * 255 lose their high bits.
     */
    public String EncripForStorage(String plain){
        // Encrypt & encode string with char 'B' prepended
        final String xored = Encrip(plain,"");
        final byte[] bytes = new byte[xored.length()];
        for (int i = 0; i < xored.length(); ++i)
            bytes[i] = (byte)(xored.charAt(i) & 0xFF);
        return PASSWD_STORAGE_TAG + Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public String DecripFromStorage(String encoded){
        // Handle empty/unset
        if (encoded == null || encoded.length() <= 0) {
            // An empty input goes through the shift unchanged and comes back empty.
            return Encrip(encoded,"e");
        }

        // If tagged format starts with 'B', decode; params = no padding/newlines, URL-safe
        if (encoded.charAt(0) == PASSWD_STORAGE_TAG) {
            final String body = encoded.substring(1);
            try {
                final byte[] bytes = Base64.decode(body, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
                // Decode and decrypt
                final StringBuilder sb = new StringBuilder();
                for (final byte b : bytes) {
                    sb.append((char)(b & 0xFF));
                }
                return Encrip(sb.toString(),"e");
            } catch (Exception ignored) {
                // Fall-through to legacy path below
            }
        }

        // Fallback decrypt to support legacy/plain values
        return Encrip(encoded,"e");
    }

    // Password length policy
    public static final int PASSWD_MIN_LEN = 5;
    public static final int PASSWD_MAX_LEN = 8;
    /**
     * Prefix written by EncripForStorage and checked by DecripFromStorage; changing it stops
     * earlier stored values from being seen as tagged.
     */
    private static final char PASSWD_STORAGE_TAG = 'B';

    //Start printing
    public void printCustom(String msg, int size, int align) {
        //Print config "mode"
        byte[] cc = new byte[] { 0x1B, 0x21, 0x03 };  // 0- normal size text
        byte[] bb = new byte[] { 0x1B, 0x21, 0x08 };  // 1- only bold text
        byte[] bb2 = new byte[] { 0x1B, 0x21, 0x20 }; // 2- bold with medium text
        byte[] bb3 = new byte[] { 0x1B, 0x21, 0x10 }; // 3- bold with large text
        // A size outside 0 to 3 or an align outside 0 to 2 writes no command, leaving the
        // printer's previous setting in place. The text goes out in the platform default charset,
        // then byte 10 as a line feed. Only IOException is caught, so a null outputStream throws.
        try {
            switch (size){
                case 0:
                    outputStream.write(cc);
                    break;
                case 1:
                    outputStream.write(bb);
                    break;
                case 2:
                    outputStream.write(bb2);
                    break;
                case 3:
                    outputStream.write(bb3);
                    break;
            }

            switch (align){
                case 0:
                    //left align
                    outputStream.write(PrinterCommands.ESC_ALIGN_LEFT);
                    break;
                case 1:
                    //center align
                    outputStream.write(PrinterCommands.ESC_ALIGN_CENTER);
                    break;
                case 2:
                    //right align
                    outputStream.write(PrinterCommands.ESC_ALIGN_RIGHT);
                    break;
            }
            outputStream.write(msg.getBytes());
            outputStream.write(10);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // print photo
    public void printPhoto(int img) {
        try {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(),
                    img);
            if(bmp!=null){
                byte[] command = PrintUtils.decodeBitmap(bmp);
                outputStream.write(PrinterCommands.ESC_ALIGN_CENTER);
                printText(command);
            }else{
                Log.e("Print Photo error", "the file isn't exists");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("PrintTools", "the file isn't exists");
        }
    }

    //print unicode
    public void printUnicode(){
        // Centres, then sends PrintUtils.UNICODE_TEXT through the byte-array printText, which
        // follows it with a line feed.
        try {
            outputStream.write(PrinterCommands.ESC_ALIGN_CENTER);
            printText(PrintUtils.UNICODE_TEXT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // print new line
    public void printNewLine() {
        try {
            outputStream.write(PrinterCommands.FEED_LINE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it can run without an activity. It restores default colour, font and left
     * alignment and cancels bold, so alignment left by printCustom, printPhoto or printUnicode
     * does not carry into later text.
     */
    public static void resetPrint() {
        try {
            outputStream.write(PrinterCommands.ESC_FONT_COLOR_DEFAULT);
            outputStream.write(PrinterCommands.FS_FONT_ALIGN);
            outputStream.write(PrinterCommands.ESC_ALIGN_LEFT);
            outputStream.write(PrinterCommands.ESC_CANCEL_BOLD);
            outputStream.write(10);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // print text
    public void printText(String msg) {
        // Unlike the byte-array overload, no line feed is added, so consecutive calls print on the
        // same line unless msg holds its own newline.
        try {
            // Print normal text
            outputStream.write(msg.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // print byte[]
    public void printText(byte[] msg) {
        // Follows the bytes with printNewLine; an IOException from either write is only printed.
        try {
            // Print normal text
            outputStream.write(msg);
            printNewLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // pad two strings with spaces to a 32-character line
    public String leftRightAlign(String left, String right) {
        // Pads to a 32-character line. Example: "Total" (5) and "100.00" (6) get 21 spaces between
        // them, giving exactly 32. A pair already 32 or longer is joined with no space.
        String ans = left +right;
        if(ans.length() <32){
            int n = (32 - (left.length() + right.length()));
            // new char[n] is filled with '\0' characters, which replace turns into n spaces.
            ans = left + new String(new char[n]).replace("\0", " ") + right;
        }
        return ans;
    }

    public String[] getDateTime() {
        final Calendar c = Calendar.getInstance();
        String dateTime[] = new String[2];
        // Calendar months start at 0, hence the +1. Day and month are not zero-padded; only
        // minutes are, so hour 9, minute 5 gives "9:05".
        dateTime[0] = c.get(Calendar.MONTH) + 1 +"/"+ c.get(Calendar.DAY_OF_MONTH) +"/"+ c.get(Calendar.YEAR);
        dateTime[1] = c.get(Calendar.HOUR_OF_DAY) + ":" + (c.get(Calendar.MINUTE) < 10 ? "0" : "") + c.get(Calendar.MINUTE);
        return dateTime;
    }

    //Close the Open Port
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs only while DeviceList.mbtSocket is non-null. Because outputStream is static,
        // closing it here also affects every other instance that prints.
        try {
            //check first if reference isn't null
            if (DeviceList.mbtSocket != null) {
                //close bluetooth connection
                outputStream.close();
                DeviceList.mbtSocket.close();
                DeviceList.mbtSocket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    //End printing

    public String FullName(String SName,String GName,String MName,String XName){
        //Last Name, Firstname Mname, xName
        String fullName = "";
        if (!SName.equals("")) {
            if (MName.equals("")){
                if (XName.equals("")){
                    fullName = SName + ", " + GName;
                } else {
                    fullName = SName + ", " + GName + " " + XName;
                }
            } else {
                if (XName.equals("")){
                    fullName = SName + ", " + GName + " " + MName.substring(0,1) + ".";
                } else {
                    fullName = SName + ", " + GName + " " + MName.substring(0, 1) + ". " + XName;
                }
            }
        }
        return fullName;
    }

}
