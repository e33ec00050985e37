/*
 * Lets the user edit an HTML description in a RichEditor and returns it to the caller. init reads
 * the starting HTML from one of two extra keys. On save, the same key decides both the extra the
 * HTML is returned under and the result code, so callers can tell the two uses apart. Formatting
 * buttons go through onClick, and the back and save icons go through onClickToolbar.
 */
package com.belnolia.rontikeky.myacademic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnolia.rontikeky.core.storage.PrefHandler;
import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.util.KeyboardUtils;

import dmax.dialog.SpotsDialog;

import jp.wasabeef.richeditor.RichEditor;

public class CreateClassRichEditText extends AppCompatActivity implements View.OnClickListener {
    public static final String RESULT_DATA = "result_data_richeditor_create_post";
    /**
     * These are passed to setResult as result codes: 178 goes with RESULT_DATA and 179 with
     * RESULT_DATA_SESSION.
     */
    public static final int RESULT_DESC = 178;

    public static final String RESULT_DATA_SESSION = "result_data_richeditor_create_post_session";
    public static final int RESULT_DESC_SESSION = 179;
    @BindView(R.id.editor_rich)
    RichEditor mEditor;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.action_undo)
    ImageView actionUndo;
    @BindView(R.id.action_redo)
    ImageView actionRedo;
    @BindView(R.id.action_underline)
    ImageView actionUnderline;
    @BindView(R.id.action_bold)
    ImageView actionBold;
    @BindView(R.id.action_italic)
    ImageView actionItalic;
    @BindView(R.id.iv_save)
    ImageView ivSave;

    private SpotsDialog spotDialogs;

    String val;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_class_rich_edit_text);

        init();
    }

    private void init() {
        ButterKnife.bind(this);
        // ButterKnife.bind must come first, since every editor and button field used below is null
        // until then.
        PrefHandler.init(this);

        spotDialogs = new SpotsDialog(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // RESULT_DATA takes precedence when present; otherwise the session key is read. For
            // example, a caller that sends only RESULT_DATA_SESSION gets that text loaded here.
            // Without any extras, val stays null.
            if (extras.getString(RESULT_DATA) == null) {
                val = extras.getString(RESULT_DATA_SESSION);
            } else {
                val = extras.getString(RESULT_DATA);
            }
        }

        mEditor.setEditorHeight(200);
        mEditor.setEditorFontSize(14);
        mEditor.setEditorFontColor(getResources().getColor(R.color.event_body));
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("Masukan deskripsi acara kamu disini...");

        // The incoming HTML is loaded only after the editor has been styled.
        mEditor.setHtml(val);

        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Mirrors every editor change into tvPreview.
                tvPreview.setText(text);
            }
        });

        actionBold.setOnClickListener(this);
        actionUnderline.setOnClickListener(this);
        actionItalic.setOnClickListener(this);
        actionRedo.setOnClickListener(this);
        actionUndo.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each formatting button acts on the editor, and ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.action_bold:
                mEditor.setBold();
                break;

            case R.id.action_italic:
                mEditor.setItalic();
                break;

            case R.id.action_redo:
                mEditor.redo();
                break;

            case R.id.action_underline:
                mEditor.setUnderline();
                break;

            case R.id.action_undo:
                mEditor.undo();
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_save})
    public void onClickToolbar(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.iv_save:
                Intent output = new Intent();
                String result = mEditor.getHtml();
                Bundle extras = getIntent().getExtras();
                // The keyboard is hidden before finish, while this activity's window is still
                // active.
                KeyboardUtils.hideKeyboard(CreateClassRichEditText.this);
                // This key check repeats the one in init, so the result comes back under the key
                // it arrived with: session text returns with code 179 and other text with 178.
                // With no extras at all, nothing is set and the activity stays open.
                if (extras != null) {
                    if (extras.getString(RESULT_DATA) == null) {
                        output.putExtra(RESULT_DATA_SESSION, result);
                        setResult(RESULT_DESC_SESSION, output);
                        finish();
                    } else {
                        output.putExtra(RESULT_DATA, result);
                        setResult(RESULT_DESC, output);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
