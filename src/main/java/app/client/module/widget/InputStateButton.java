/*
 * A button that enables itself only while every watched EditText holds text. One shared
 * TextWatcher re-checks all the fields after each edit.
 */
package app.client.module.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;

/**
 * 输入框联动按钮：监听的输入框都有内容时才可点击
 */
public class InputStateButton extends Button {

    /**
     * Starts empty, so before any fields are registered updateEnabled finds nothing unfilled and
     * enables the button.
     */
    public EditText[] editTexts = new EditText[0];

    public InputStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListenerEditTextView(EditText... editTexts) {
        // Replaces the set of fields that updateEnabled checks.
        this.editTexts = editTexts;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateEnabled();
            }
        };
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(watcher);
        }
        // Sets the starting state now instead of waiting for the first edit.
        updateEnabled();
    }

    public void updateEnabled() {
        boolean allFilled = true;
        for (EditText editText : editTexts) {
            // Example: with fields holding "a" and "", allFilled ends false and the button is
            // disabled.
            if (editText.getText().length() == 0) {
                allFilled = false;
            }
        }
        setEnabled(allFilled);
    }
}
