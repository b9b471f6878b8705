/*
 * Runs the Google User Messaging Platform consent flow for AdMob: it decides whether to ask for
 * consent, loads and shows the consent form, and saves a setting once the form is dismissed
 * without error. Show_Consent_ConsentInformation is the entry point. It stores the caller's
 * Handler, sends a start message, builds request parameters (in debug mode these add an EEA test
 * geography and a hashed test device id) and requests a consent info update. On success with a
 * form available it calls loadForm, which shows the form when consent is REQUIRED, or when
 * forceShow is set and Get_Custom_IsForceShow_IsOK allows it. loadForm then sends an end message
 * and clears the caller record held in CommonVariables.
 */
package com.caltetra.uifilemanagerlibrary.ui.util.admobconsent;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.fenvobex.storagefileassistant.utilv.TimeUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AdmobConsentSDK {
    /**
     * Set by Show_Consent_ConsentInformation before the update request starts. The loadForm
     * callbacks read it later, so loadForm only works after the entry point has run.
     */
    private static ConsentInformation consentInformation;
    private static ConsentForm consentForm;

    /**
     * Replaced on every call that gets past the first log line, and may be replaced with null.
     * Both the start message and the end message go to the most recent caller's Handler, not to
     * the Handler of the call that began the flow.
     */
    private static Handler handlerDialogBackListUp_ACSDK = new Handler();

    private Activity mActivity;

    /// 根据调用方和同意状态，决定是否可以再次显示同意表单；不可显示时按情况提示用户。
    public static boolean Get_Custom_IsForceShow_IsOK(Context context, Activity mActivity, boolean forceShow, int SwitchCallerInt, int Show_Consent_2_ConsentStatus_UNKNOWN) {
        // Starts as true, so any combination not matched below allows the form to be shown.
        boolean r = true;
        // The status argument is compared only against CommonVariables constants. Callers pass 2,
        // 3 or 4 according to the UMP status, so which branch runs depends on the values of those
        // constants.
        if (CommonVariables.Show_Consent_ConsentDebugSettings_IsDebug_IsOK_CV) {
            if (SwitchCallerInt == CommonVariables.Show_Consent_Switch_CallerInt_2) {
                if (Show_Consent_2_ConsentStatus_UNKNOWN == CommonVariables.Show_Consent_2_ConsentStatus_UNKNOWN_int_1) {
                } else if (Show_Consent_2_ConsentStatus_UNKNOWN == CommonVariables.Show_Consent_2_ConsentStatus_OBTAINED_int_2) {
                    UIToastUtil.toastLongAct(context, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_you_dont_need_to_fill_out_this_form_text));

                    r = false;
                } else if (Show_Consent_2_ConsentStatus_UNKNOWN == CommonVariables.Show_Consent_2_ConsentStatus_REQUIRED_int_3) {
                    UIToastUtil.toastLongAct(context, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_you_dont_need_to_fill_out_this_form_text));

                    r = false;
                } else if (Show_Consent_2_ConsentStatus_UNKNOWN == CommonVariables.Show_Consent_2_ConsentStatus_NOT_REQUIRED_int_4) {
                    UIToastUtil.toastLongAct(context, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_you_dont_need_to_fill_out_this_form_text));

                    r = false;
                }

            }

        } else {
            // Outside debug mode, caller 2 is refused, with a toast, only when the status equals
            // the OBTAINED constant. Every other status falls through with r still true.
            if (SwitchCallerInt == CommonVariables.Show_Consent_Switch_CallerInt_2) {
                if (Show_Consent_2_ConsentStatus_UNKNOWN == CommonVariables.Show_Consent_2_ConsentStatus_UNKNOWN_int_1) {
                } else if (Show_Consent_2_ConsentStatus_UNKNOWN == CommonVariables.Show_Consent_2_ConsentStatus_OBTAINED_int_2) {
                    UIToastUtil.toastLongAct(context, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_you_dont_need_to_fill_out_this_form_text));

                    r = false;
                }
            } else {
                // Callers other than 2 get no toast. They are refused only for the OBTAINED
                // constant. For example, outside debug mode, a non-2 caller passing a value equal
                // to that constant gets false and nothing is shown.
                if (Show_Consent_2_ConsentStatus_UNKNOWN == CommonVariables.Show_Consent_2_ConsentStatus_UNKNOWN_int_1) {
                } else if (Show_Consent_2_ConsentStatus_UNKNOWN == CommonVariables.Show_Consent_2_ConsentStatus_OBTAINED_int_2) {
                    r = false;
                }
            }
        }

        // Only loadForm uses the result, and only on its forceShow path. False stops
        // consentForm.show from running.
        return r;
    }

    public static void Show_Consent_ConsentInformation(Context context, Activity mActivity, boolean forceShow, final Handler handlerDialogBackListUp, int SwitchCallerInt) {
        UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--A1");

        // Stored before the skip check, so a call that returns early still replaces the Handler
        // that a flow already in progress will use for its end message.
        handlerDialogBackListUp_ACSDK = handlerDialogBackListUp;
        // The flow is skipped when ads are off, UMP consent is disabled or there is no Activity.
        // It is also skipped when the form was already completed and the caller is not 2, which
        // lets caller 2 reopen the form on demand.
        boolean skip = !CommonVariables.isShowAdView_CV ||
                !CommonVariables.AdMob_UMP_SDK_Show_Consent_IsEnable_IsOK_CV ||
                mActivity == null ||
                (CommonVariables.Show_Consent_HasBeenShown_And_HasBeenObtained_IsOK_CV && SwitchCallerInt != CommonVariables.Show_Consent_Switch_CallerInt_2);
        UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--A2");
        if (skip) {
            /// AdMob_UMP_SDK_Show_Consent_IsEnable_IsOK_CV=False 时不显示consent。
            /// Show_Consent_HasBeenShown_And_HasBeenObtained_IsOK_CV=True 时只有调用方2才会再显示。
            return;
        }

        /// 通知调用方的Handler：同意流程已开始（消息8282），并记录调用方信息。
        if (
                CommonVariables.AdMob_UMP_SDK_Show_Consent_IsEnable_IsOK_CV &&
                        SwitchCallerInt == CommonVariables.Show_Consent_Switch_CallerInt_2
        ) {
            try {
                if (handlerDialogBackListUp_ACSDK != null) {
                    handlerDialogBackListUp_ACSDK.sendEmptyMessage(8282);
                }
                // The value 1 recorded here is what loadForm checks before it sends 8283. If a
                // flow did not start through this branch, it never sends the end message.
                CommonVariables.Show_8282_WhoIsCalling_CallerInt_CV = 1;
                CommonVariables.Show_8282_WhoIsCalling_Handler_CV = handlerDialogBackListUp_ACSDK;
                // The start time is cleared back to 0 in loadForm when the end message is sent.
                CommonVariables.Show_8282_WhoIsCalling_StartTimes_CV = TimeUtil.getTimeLong();
            } catch (Exception ecc) {
                ecc.printStackTrace();
            }
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--A3");
        UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--A4");

        // Under-age tagging is set to false in both branches. Only debug mode adds debug settings.
        ConsentRequestParameters params = null;
        if (CommonVariables.Show_Consent_ConsentDebugSettings_IsDebug_IsOK_CV) {
            // The test device id must be the lowercase hex MD5 form, which TestDeviceHashedId_md5
            // produces.
            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(context)
                    /// 调试时模拟位置：欧盟地区
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId(AdmobConsentSDK.TestDeviceHashedId_md5("egsdfywerty345yrtuw34yhrty"))
                    .build();
            params = new ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .setConsentDebugSettings(debugSettings)
                    .build();
        } else {
            params = new ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build();
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--A5");

        UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--A6");
        // Taken from the Activity on every call, so the static field always holds the instance
        // that the following callbacks read.
        consentInformation = UserMessagingPlatform.getConsentInformation(mActivity);
        UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--A7");

        // 更新同意信息，成功后如果有可用的同意表单则加载它。
        consentInformation.requestConsentInfoUpdate(
                mActivity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--B1，已装载“同意”书");
                        UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--A8");

                        UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--A9");
                        // When no form is available, or the update fails, nothing further happens.
                        // No end message is sent, and the caller record set above stays in place.
                        if (consentInformation.isConsentFormAvailable()) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--A10");
                            // The original context, Activity, forceShow and caller are passed on
                            // unchanged, because loadForm needs them for its show decision and for
                            // the end message.
                            loadForm(context, mActivity, forceShow, SwitchCallerInt);
                            UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--A11");
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--A12");
                            UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--A13");
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // The failure is only logged, so the Handler that received 8282 never
                        // receives 8283 from this path.
                        UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--A14");
                    }
                });
    }

    // MD5：把字符串转换为小写十六进制的测试设备哈希id。
    public static final String TestDeviceHashedId_md5(final String s) {
        // Stays empty if hashing throws. For example, a null input throws a NullPointerException
        // at getBytes, which the general catch handles, so the result is "".
        String md5str = "";
        try {
            //创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");

            //计算后获得字节数组
            md.update(s.getBytes());
            byte[] bytes = md.digest();

            //把数组每一字节换成16进制连成md5字符串
            StringBuffer buf = new StringBuffer();
            for (int offset = 0; offset < bytes.length; offset++) {
                // Masking with 0xff turns the signed byte into 0..255. Without the mask, byte -1
                // would give "ffffffff" instead of "ff".
                String number = Integer.toHexString(bytes[offset] & 0xff);

                //缺乏位数则补零
                while (number.length() < 2) {
                    // toHexString drops leading zeros, so byte 10 gives "a" and is padded to "0a".
                    // This keeps each byte at exactly two characters.
                    number = "0" + number;
                }
                //把字节数组中每个字节的十六进制数字连成字串
                buf.append(number);
            }
            // An MD5 digest is 16 bytes, so a successful result is always 32 lowercase hex
            // characters.
            md5str = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getBytes uses the platform default charset, so non-ASCII input may hash differently on
        // different platforms.
        return md5str;
    }

    private static void loadForm(Context context, Activity mActivity, boolean forceShow, int SwitchCallerInt) {

        // A fresh form is loaded on each call. The listener's own consentForm parameter is what
        // gets shown, not the static field.
        UserMessagingPlatform.loadConsentForm(
                mActivity,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--B2，已开启的”同意“书");
                        // A REQUIRED status shows the form no matter what forceShow or
                        // Get_Custom_IsForceShow_IsOK would say.
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--B3.1");
                            // show returns right away. Dismissal is reported later through the
                            // listener, after the end message below has already been sent.
                            consentForm.show(mActivity, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(FormError formError) {
                                    /// 不重新装载“同意”表格，只记录已显示过。
                                    UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--B3.2，已取得”同意“书。无论是否选择同意。");
                                    // This is set on dismissal whether or not the user agreed, unless
                                    // the form reported an error.
                                    // After it is saved, later calls are skipped unless the caller
                                    // is 2.
                                    if (formError == null) {
                                        // When formError is non-null, the flag stays unset and the
                                        // form can be offered again on later calls.
                                        CommonVariables.Show_Consent_HasBeenShown_And_HasBeenObtained_IsOK_CV = true;
                                        // Persists the flag so the skip check in
                                        // Show_Consent_ConsentInformation still applies after the
                                        // app restarts, provided the setting is loaded back into
                                        // CommonVariables.
                                        DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.Show_Consent_HasBeenShown_And_HasBeenObtained_IsOK_SQLName_CV, "", 0, CommonVariables.Show_Consent_HasBeenShown_And_HasBeenObtained_IsOK_CV, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 3);
                                    }
                                }
                            });
                        } else if (forceShow) {
                            // Reached only when the status is not REQUIRED and the caller asked to
                            // force the form.
                            UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--B4.1");
                            // The three statuses are mapped to 2, 3 and 4 before being checked.
                            // Any status not listed defaults to showing the form.
                            boolean r;
                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--B4.2");
                                // NOT_REQUIRED is passed as 2, which Get_Custom_IsForceShow_IsOK
                                // compares with its own constants, so a refusal here may come with
                                // a toast for caller 2.
                                r = Get_Custom_IsForceShow_IsOK(context, mActivity, forceShow, SwitchCallerInt, 2);
                            } else if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--B4.3");
                                r = Get_Custom_IsForceShow_IsOK(context, mActivity, forceShow, SwitchCallerInt, 3);
                            } else if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--B4.4");
                                r = Get_Custom_IsForceShow_IsOK(context, mActivity, forceShow, SwitchCallerInt, 4);
                            } else {
                                // Covers any status not handled above, which allows the form to be
                                // shown.
                                r = true;
                            }

                            // When r is false the form is not shown, but the end message below is
                            // still sent.
                            if (r) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--B4.5");
                                consentForm.show(mActivity, new ConsentForm.OnConsentFormDismissedListener() {
                                    @Override
                                    public void onConsentFormDismissed(FormError formError) {
                                        /// 不重新装载“同意”表格，只记录已显示过。
                                        UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--B4.9，已取得”同意“书。无论是否选择同意。");
                                        if (formError == null) {
                                            // Same rule as the REQUIRED path: the flag is set only
                                            // when the form was dismissed without an error.
                                            CommonVariables.Show_Consent_HasBeenShown_And_HasBeenObtained_IsOK_CV = true;
                                            DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.Show_Consent_HasBeenShown_And_HasBeenObtained_IsOK_SQLName_CV, "", 0, CommonVariables.Show_Consent_HasBeenShown_And_HasBeenObtained_IsOK_CV, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 3);
                                        }
                                    }
                                });
                            }
                        }

                        // 通知调用方的Handler：同意流程已结束（消息8283），并清除调用方信息。
                        if (CommonVariables.AdMob_UMP_SDK_Show_Consent_IsEnable_IsOK_CV && SwitchCallerInt == CommonVariables.Show_Consent_Switch_CallerInt_2
                                && CommonVariables.Show_8282_WhoIsCalling_CallerInt_CV == 1) {
                            // Runs for caller 2 whether or not the form was shown. The recorded
                            // caller value must still be 1, as the start branch leaves it.
                            try {
                                if (handlerDialogBackListUp_ACSDK != null) {
                                    // Goes to the Handler stored most recently, which may come
                                    // from a later call than the one that sent 8282.
                                    handlerDialogBackListUp_ACSDK.sendEmptyMessage(8283);
                                }

                                // Clearing these values means a second load success cannot send
                                // 8283 again until a new start records 1.
                                CommonVariables.Show_8282_WhoIsCalling_CallerInt_CV = 0;
                                CommonVariables.Show_8282_WhoIsCalling_Handler_CV = null;
                                CommonVariables.Show_8282_WhoIsCalling_StartTimes_CV = 0;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // A form load failure is only logged. The 8283 message and the caller
                        // cleanup are skipped, so the values recorded at start remain set.
                        UIFileOP_GeneralMethod.log_I("Constraints", "Show_Consent_ConsentInformation--B5，”同意“表格错误");
                    }
                }
        );
    }
}
