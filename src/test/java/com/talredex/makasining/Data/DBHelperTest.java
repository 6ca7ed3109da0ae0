/*
 * Checks DBHelper against Robolectric's SQLite database in two cases: saving a field list with an
 * empty value, and importing a CSV file that replaces a table's rows. Each test gets a new
 * DBHelper and a temporary folder for its file.
 */
package com.talredex.makasining.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The local database: a member record saved as the login's getMemInfo saves it, and a CSV import. */
@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    DBHelper db;

    @Before
    public void open() {
        db = new DBHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savesARecordWithAnEmptyValue() {
        // EMAIL has nothing after '=' and must read back as an empty string; the table is named
        // 'members' here and 'Members' below, which SQLite treats alike.
        assertTrue(db.saveData("SAVE", "members", null, "MEMCODE='MK0001', EMAIL=, FULL_NAME='Cruz, Juan'"));
        try (Cursor c = db.getDataRec("Members", "", "MEMCODE='MK0001'")) {
            assertTrue(c.moveToNext());
            assertEquals("", c.getString(c.getColumnIndex("EMAIL")));
        }
    }

    @Test
    public void importReplacesTheTableWithTheFilesLines() throws Exception {
        db.saveData("SAVE", "products", null, "REFECODE='OLD1', ITEMS='Old'");
        File csv = folder.newFile("products.csv");
        // The second line leaves REFECODE blank, so the import must generate one matching the
        // pattern checked below; that line's eleventh field, 120, lands in SALEPRICE.
        Files.writeString(csv.toPath(), "P001,MK001,Shirts,Small,Club shirt,Cotton,Green,pc,10,150,250,300,\n"
                + ",MK001,Caps,Free,Club cap,Twill,Black,pc,5,80,120,150,4\n");

        db.DataImport(folder.getRoot().getPath(), "products.csv", "Products");

        try (Cursor c = db.getDataRec("Products", "ITEMS", "")) {
            // Two rows, not three: the OLD1 row saved above is gone.
            assertEquals(2, c.getCount());
            c.moveToNext();
            assertTrue(c.getString(c.getColumnIndex("REFECODE")).matches("Cap\\d+00001"));
            assertEquals(120, c.getDouble(c.getColumnIndex("SALEPRICE")), 0);
            c.moveToNext();
            assertEquals("P001", c.getString(c.getColumnIndex("REFECODE")));
            assertEquals("Club shirt", c.getString(c.getColumnIndex("ITEMS")));
        }
    }
}
