/*
 * Formats an EditText's content into groups of four characters split by spaces as the user types,
 * and keeps the cursor in step. For each edit, beforeTextChanged records the old length and space
 * count and empties the shared buffer. onTextChanged then copies the new text into the buffer and
 * decides whether to reformat. afterTextChanged rebuilds the text, writes it back with setText and
 * places the cursor.
 */
package com.beldano.haituangou.ui.user.cloud_signing.helper;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class BankCardNumWatcher implements TextWatcher {

    private int mBeforeTextLength = 0;

    private boolean mIsChanged = false;

    private EditText mEditText;

    private StringBuffer mBuffer = new StringBuffer();

    /**
     * Counts the spaces in the text before the edit; afterTextChanged moves the cursor forward by
     * however many more spaces the rebuilt text has.
     */
    private int mKonggeNumberB = 0;

    public BankCardNumWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void onTextChanged(CharSequence text, int arg1, int arg2, int arg3) {
        // Formatting runs only when the length changed and exceeds three characters, since the
        // first space goes in at index 4.
        int lengthB = text.length();
        mBuffer.append(text.toString());
        // the setText() in afterTextChanged comes back here with mIsChanged set and must not reformat again
        if (lengthB != mBeforeTextLength && (lengthB > 3) && !mIsChanged) {
            mIsChanged = true;
        } else {
            mIsChanged = false;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
        mBeforeTextLength = s.length();
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        mKonggeNumberB = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == ' ')
                mKonggeNumberB++;
        }

    }

    @Override
    public void afterTextChanged(Editable e) {
        if (mIsChanged) {
            int selectIndex = mEditText.getSelectionEnd();
            int konggeNumber = 0;
            int index = 0;
            while (index < mBuffer.length()) {
                if (mBuffer.charAt(index) == ' ')
                    mBuffer.deleteCharAt(index);
                else
                    index++;
            }

            // group the digits in blocks of four separated by spaces
            index = 0;
            while (index < mBuffer.length()) {
                // Indexes count the growing buffer, so each insert leaves four digits before it:
                // 12345678 becomes 1234 5678, and the loop ends at index 9 once the length is 9.
                // At most four spaces are added.
                if (index == 4 || index == 9 || index == 14 || index == 19) {
                    mBuffer.insert(index, ' ');
                    konggeNumber++;
                }
                index++;
            }

            // Example: typing a fifth digit after 1234 gives zero spaces before and one after, so
            // a cursor at 5 moves to 6, past the new space.
            if (konggeNumber > mKonggeNumberB) {
                selectIndex += (konggeNumber - mKonggeNumberB);
            }

            char[] tempChar = new char[mBuffer.length()];
            mBuffer.getChars(0, mBuffer.length(), tempChar, 0);
            String str = mBuffer.toString();
            if (selectIndex > str.length()) {
                selectIndex = str.length();
            } else if (selectIndex < 0) {
                selectIndex = 0;
            }

            mEditText.setText(str);
            Editable etable = mEditText.getText();
            int length = 0;
            // The cursor is also capped at the maximum of the last LengthFilter in the array; 0
            // means no such filter was found and no cap applies.
            for (int i = 0; i < mEditText.getFilters().length; i++) {
                InputFilter filter = mEditText.getFilters()[i];
                if (filter instanceof InputFilter.LengthFilter) {
                    length = ((InputFilter.LengthFilter) filter).getMax();
                }
            }
            if (length != 0) {
                if (selectIndex > length) {
                    selectIndex = length;
                }
            }
            Selection.setSelection(etable, selectIndex);

            mIsChanged = false;
        }

    }
}
