/*
 * Loads the club row for CHAPCODE from the backend, spreads its COLUMN=value list over the form,
 * and on save posts the officers, plus the remaining fields and the status for a full editor, as
 * an update keyed on CODE01. Both calls go through SystemService.getURLResponse; the code treats
 * the last element of its list as an error flag and the first as the data or the message. Save
 * stays disabled until a load succeeds, so an update never sends fields left blank by a failed
 * load.
 */
package com.talredex.makasining;

import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talredex.makasining.databinding.FormChapterEditBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;

/**
 * Edits one club (allmem/chapters, key CODE01). Extras: CHAPCODE, FULLEDIT. A full editor changes every
 * field; the others (secretary, president) only the officers, as txtRestrictedNote says. Saving returns
 * RESULT_OK; Close leaves the club unchanged.
 */
public class EditChapter extends AppCompatActivity {
    static final String[] STATUS = {"Active", "Inactive"};
    private FormChapterEditBinding binding;
    String chapCode;
    boolean fullEdit;
    ArrayList<String> urlresult = new ArrayList<>();
    Boolean withError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FormChapterEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Edit Club");
        chapCode = getIntent().getStringExtra("CHAPCODE");
        fullEdit = getIntent().getBooleanExtra("FULLEDIT", false);
        binding.xStatus.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, STATUS));

        // President, secretary and treasurer stay editable for everyone; only these fields follow
        // fullEdit.
        for (View v : new View[]{binding.xChapter, binding.xRegions, binding.xTown, binding.xProvince,
                binding.xDateFound, binding.xStatus}) {
            v.setEnabled(fullEdit);
        }
        binding.txtRestrictedNote.setVisibility(fullEdit ? View.GONE : View.VISIBLE);
        binding.btnSaveChapter.setEnabled(false);
        binding.btnSaveChapter.setOnClickListener(v -> SaveChapter());
        binding.btnCloseChapter.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.progressBar.setVisibility(View.VISIBLE);
        // Posts the load to run 300 ms later on the main thread's looper.
        new Handler().postDelayed(this::LoadChapter, 300);
    }

    private void LoadChapter() {
        // CHAPCODE must be present, because encode(null) throws NullPointerException.
        urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp", "DBaseName=allmem&DBaseTabl=chapters" +
                "&DBaseExte=mdb&action=get&actionsub=edit&PRIMEKEY=CODE01&REFECODE=" + encode(chapCode));
        // Only "true", in any letter case, counts as an error; any other flag text is taken as
        // success.
        withError = Boolean.parseBoolean(urlresult.get(urlresult.size() - 1));
        binding.progressBar.setVisibility(View.GONE);
        if (withError) {
            Toast.makeText(this, "Unable to load the club.. " + urlresult.get(0), Toast.LENGTH_SHORT).show();
            return;
        }
        binding.xChapCode.setText(chapCode);
        // For example "CHAPTER='North', STATUS='A'" sets the chapter field to North and selects
        // Active.
        for (String column : urlresult.get(0).split(", ")) {
            // Skips parts that have no "=" or start with one, since they carry no column name.
            if (column.indexOf("=") <= 0) continue;
            // A limit of 2 keeps any later "=" inside the value.
            String[] pair = column.split("=", 2);
            // Removes ' and # and turns %44 back into a comma; columns not named below are
            // ignored.
            String text = pair[1].replace("'", "").replace("#", "").replace("%44", ",");
            switch (pair[0]) {
                case "CHAPTER": binding.xChapter.setText(text); break;
                case "REGIONS": binding.xRegions.setText(text); break;
                case "TOWN": binding.xTown.setText(text); break;
                case "PROVINCE": binding.xProvince.setText(text); break;
                case "GARTIST": binding.xPresident.setText(text); break;
                case "SECRETARY": binding.xSecretary.setText(text); break;
                case "TREASURER": binding.xTreasurer.setText(text); break;
                case "DATEFOUND": binding.xDateFound.setText(text); break;
                case "STATUS":
                    //"A"/"I" or the full word
                    binding.xStatus.setSelection(text.toUpperCase().startsWith("I") ? 1 : 0);
                    break;
            }
        }
        binding.btnSaveChapter.setEnabled(true);
    }

    private void SaveChapter() {
        String params = "&PRIMEKEY=CODE01&REFECODE=" + encode(chapCode) + field("GARTIST", binding.xPresident)
                + field("SECRETARY", binding.xSecretary) + field("TREASURER", binding.xTreasurer);
        // A restricted save leaves these columns out of the update entirely.
        if (fullEdit) {
            params += field("CHAPTER", binding.xChapter) + field("REGIONS", binding.xRegions)
                    + field("TOWN", binding.xTown) + field("PROVINCE", binding.xProvince)
                    + field("DATEFOUND", binding.xDateFound) + "&STATUS=" + binding.xStatus.getSelectedItem();
        }
        // Month padded, day not, 24-hour time; encode turns the slashes, colons and space into
        // %2F, %3A and %20.
        params += "&DMODIFY=" + encode((String) DateFormat.format("MM/d/yyyy HH:mm:ss", new Date()));
        binding.progressBar.setVisibility(View.VISIBLE);
        urlresult = SystemService.getURLResponse("POST", "WebGenAndroid.asp",
                "DBaseName=allmem&DBaseTabl=chapters&DBaseExte=mdb&action=POST&actionsub=UPDATE" + params);
        withError = Boolean.parseBoolean(urlresult.get(urlresult.size() - 1));
        binding.progressBar.setVisibility(View.GONE);
        if (withError) {
            Toast.makeText(this, "Not saved.. " + urlresult.get(0), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "Saved.. ", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Trims and encodes the text: field("CHAPTER", ...) on " North Hills " gives
     * "&CHAPTER=North%20Hills".
     */
    private static String field(String column, EditText text) {
        return "&" + column + "=" + encode(text.getText().toString().trim());
    }

    //form encoding, with %20 for a space: the backend keeps a "+" as it is
    private static String encode(String value) {
        try {
            // For example "a+b c" becomes "a%2Bb+c" and then "a%2Bb%20c"; UTF-8 is always
            // supported, so the catch does not run.
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
