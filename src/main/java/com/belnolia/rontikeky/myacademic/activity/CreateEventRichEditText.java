/*
 * Lets the user edit an event description as HTML in a RichEditor and hands the result back to the
 * activity that started it. The starting HTML comes from the RESULT_DATA extra and is loaded into
 * the editor. Each text change is mirrored into tvPreview, and the formatting buttons are routed
 * through onClick. Back finishes with RESULT_CANCELED. Save finishes with RESULT_DESC and the
 * editor's HTML under the same RESULT_DATA key, so one key serves as both input and output.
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

import com.belnolia.rontikeky.myacademic.R;

import jp.wasabeef.richeditor.RichEditor;

public class CreateEventRichEditText extends AppCompatActivity implements View.OnClickListener {

    /**
     * Starting HTML from the launching intent. It stays null when the intent carries no extras.
     */
    String val;
    public static final String RESULT_DATA = "result_data_richeditor_create_post";
    /**
     * Returned on save in place of RESULT_OK, so the caller must check for 178 to detect a saved
     * description.
     */
    public static final int RESULT_DESC = 178;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.tv_preview) TextView tvPreview;
    @BindView(R.id.editor_rich) RichEditor mEditor;
    @BindView(R.id.action_undo) ImageView actionUndo;
    @BindView(R.id.action_redo) ImageView actionRedo;
    @BindView(R.id.action_bold) ImageView actionBold;
    @BindView(R.id.action_italic) ImageView actionItalic;
    @BindView(R.id.action_underline) ImageView actionUnderline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_event_rich_edit_text);

        // Must come after setContentView so the @BindView lookups find their views. It also
        // attaches the @OnClick handler for iv_back and iv_save.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            val = bundle.getString(RESULT_DATA);
        }

        mEditor.setEditorHeight(200);
        mEditor.setEditorFontSize(14);
        mEditor.setEditorFontColor(getResources().getColor(R.color.event_body));
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("Masukan deskripsi acara kamu disini...");
        // val may be null here if the activity was started without extras.
        mEditor.setHtml(val);

        // The lambda parameter shadows the field val. Only the preview changes, and the field
        // keeps the starting HTML.
        mEditor.setOnTextChangeListener(val -> {
            tvPreview.setText(val);
        });

        // These five buttons go through this activity's onClick, not the @OnClick toolbar handler.
        actionBold.setOnClickListener(this);
        actionUnderline.setOnClickListener(this);
        actionItalic.setOnClickListener(this);
        actionRedo.setOnClickListener(this);
        actionUndo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An id that is not listed does nothing.
        switch (view.getId()) {
            case R.id.action_bold:
                mEditor.setBold();
                break;
            case R.id.action_italic:
                mEditor.setItalic();
                break;
            case R.id.action_underline:
                mEditor.setUnderline();
                break;
            case R.id.action_undo:
                mEditor.undo();
                break;
            case R.id.action_redo:
                mEditor.redo();
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_save})
    public void onClickToolbar(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Intent intentBack = new Intent();
                // The intent is empty, so a cancelled result carries no RESULT_DATA.
                setResult(RESULT_CANCELED, intentBack);
                finish();
                break;
            case R.id.iv_save:
                Intent intent = new Intent();
                // Returns the editor's full current HTML even when it is unchanged from the
                // starting value.
                intent.putExtra(RESULT_DATA, mEditor.getHtml());
                setResult(RESULT_DESC, intent);
                finish();
                break;
        }
    }

}
