/*
 * Function value that inflates the voucher detail layout binding from an inflater.
 */
package app.voucher.details

import android.view.LayoutInflater
import cloud.fenvatia.notifyme.databinding.FragmentVoucherDetailBinding

val BindingInflater: (LayoutInflater) -> FragmentVoucherDetailBinding = FragmentVoucherDetailBinding::inflate
