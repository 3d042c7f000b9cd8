package com.beldano.haituangou.ui.user.cloud_signing.cardformat;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups the digits in fours with spaces, e.g. "6222020200" becomes "6222 0202 00", and moves the
 * cursor past any inserted space.
 */
public class BankCardTextWatcher implements TextWatcher {
  private EditText editText;

  private int lastLength = 0;

  private boolean pendingFormat = false;

  private StringBuffer digits = new StringBuffer();

  private int spaceCount = 0;

  public BankCardTextWatcher(EditText editText) {
    this.editText = editText;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Snapshot of the text before the edit. Its length and space count are compared after the
    // change.
    lastLength = s.length();
    if (digits.length() > 0) {
      digits.delete(0, digits.length());
    }
    spaceCount = 0;
    for (int i = 0; i < s.length(); i++) {
      if (s.charAt(i) == ' ') {
        spaceCount++;
      }
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    int length = s.length();

    // Append chars to local buffer
    digits.append(s.toString());

    // Format only when the length changed and there are more than three chars.
    if (length != lastLength && length > 3 && !pendingFormat) {
      // While set, the nested callbacks from setText below only clear the flag, so formatting does
      // not recurse.
      pendingFormat = true;
      return;
    } else {
      pendingFormat = false;
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (pendingFormat) {
      // Track original selection index
      int index = editText.getSelectionEnd();
      int _spaceCount = 0;

      // Remove space chars - we're going to re-add them later
      for (int i = 0; i < digits.length(); ) {
        if (digits.charAt(i) == ' ') {
          digits.deleteCharAt(i);
        } else {
          i += 1;
        }
      }

      // Insert a space after every group of four digits
      for (int i = 0; i < digits.length(); i++) {
        // Spaces go at 4, 9, 14 and 19 because each insert shifts later digits by one. Digits past
        // the twentieth get no further spaces.
        if (i == 4 || i == 9 || i == 14 || i == 19) {
          _spaceCount += 1;
          digits.insert(i, ' ');
        }
      }

      // Compensate cursor hitting the space.
      if (_spaceCount > spaceCount) {
        // E.g. typing the fifth digit adds the first space, so the cursor moves one further right.
        index += _spaceCount - spaceCount;
      }

      char[] tmp = new char[digits.length()];
      digits.getChars(0, digits.length(), tmp, 0);

      String str = digits.toString();
      if (index > str.length()) {
        index = str.length();
      } else if (index < 0) {
        index = 0;
      }

      editText.setText(str);

      // Keep the cursor within the LengthFilter's maximum, if any
      int maxLength = 0;
      for (int i = 0, len = editText.getFilters().length; i < len; i++) {
        if (editText.getFilters()[i] instanceof InputFilter.LengthFilter) {
          maxLength = ((InputFilter.LengthFilter) editText.getFilters()[i]).getMax();
        }
      }

      // A LengthFilter max of 0, or no filter, means no clamp. If there are several filters, the
      // last one wins.
      int newIndex = maxLength != 0 && index > maxLength ? maxLength : index;
      Editable etext = editText.getText();
      Selection.setSelection(etext, newIndex);

      pendingFormat = false;
    }
  }
}
