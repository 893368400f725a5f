/*
 * Watches the conversation input text; only onTextChanged has a body, and it returns at once
 * unless the conversation type is DISCUSSION and the text is non-empty.
 */
package com.evlarel.activity;

import android.text.Editable;
import android.text.TextWatcher;

import io.rong.imlib.model.Conversation;

class ConversationTextWatcher
  implements TextWatcher
{
  final ConversationActivity activity;

  ConversationTextWatcher(ConversationActivity activity)
  {
    this.activity = activity;
  }

  public void afterTextChanged(Editable s)
  {
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The length check guards substring, which would throw on an empty text because its start
    // index would be -1.
    if ((!this.activity.conversationType
      .equals(Conversation.ConversationType.DISCUSSION)) || 
      (s.length() <= 0)) return;
    // Takes the last typed character; the result is not used.
    s.toString().substring(s.toString().length() - 1, s.toString().length());
  }
}
