/*
 * Empty common superclass for the app's fragments, adding nothing to Fragment.
 */
package com.elrerel.defaultClasses;

import android.app.Fragment;

public class BaseFragment extends Fragment
{
}
