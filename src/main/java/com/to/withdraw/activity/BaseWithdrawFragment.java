package com.to.withdraw.activity;

import androidx.fragment.app.Fragment;

/**
 * The base of the withdraw SDK's page parts.
 */
public class BaseWithdrawFragment extends Fragment {
}
