/*
 * Stores the confirmed dialog text in jalneto.S; parseInt throws on non-numeric input.
 */
package com.jalneto.app;

import com.badlogic.gdx.Input;

public class MyTextInputListener_B implements Input.TextInputListener {
		@Override
		public void input (String text) {
			jalneto.S = Integer.parseInt(text);
		}

		@Override
		public void canceled () {
		}
	}
