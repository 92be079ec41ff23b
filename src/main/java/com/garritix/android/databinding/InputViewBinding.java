/*
 * Holds typed references to the four views of the input_view layout (a title, an error text, a
 * text layout and its edit field), so callers reach them without repeated lookups. Unlike the
 * other bindings, inflate requires a parent, attaches the layout into it and then binds against
 * that parent, so getRoot returns the parent itself. bind fails fast with a NullPointerException
 * naming the first id it cannot find.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garritix.android.R;

public final class InputViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout textLayout;

  @NonNull
  public final TextView title;

  private InputViewBinding(@NonNull View rootView, @NonNull TextView error,
      @NonNull TextInputEditText input, @NonNull TextInputLayout textLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.error = error;
    this.input = input;
    this.textLayout = textLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate call attaches the inflated views directly to parent, and bind then
    // searches parent, so a null parent cannot work; this check reports it by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.input_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InputViewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup returns null and the block is left,
    // it names the missing view; for example, if error is found but input is not, the message
    // names R.id.input.
    int id;
    missingId: {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.textLayout;
      TextInputLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InputViewBinding(rootView, error, input, textLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
