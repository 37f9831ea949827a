/*
 * Maps numeric server error codes to Android string resource ids. CodeToMSG fills the shared
 * static map through initException on every call, then looks up the parsed code. Any code it
 * cannot find or parse falls back to the generic request_err string.
 */
package com.sylatia.bolang.exception;

import android.util.Log;

import com.sylatia.bolang.R;

import java.util.HashMap;
import java.util.Map;

public class MyException {
    public static Map<Integer, Integer> myException=new HashMap<Integer,Integer>();
    public static void initException() {
        // The map is filled only while it is empty, so repeated calls from CodeToMSG do not re-add
        // entries.
        if(myException.size()==0){
            Object[] key_values={
                    302, R.string.user_does_not_exist,
                    303, R.string.incorrect_user_or_password,
                    304, R.string.code_is_empty,
                    306, R.string.code_has_expired,
                    307, R.string.code_error,
                    308, R.string.user_already_exists,
                    309, R.string.registration_failed,
                    312, R.string.send_code_err,
                    313, R.string.mail_server_is_busy,
                    315, R.string.change_pwd_err,
                    317, R.string.old_password_err,
                    403, R.string.association_failed,
                    404, R.string.disassociation_failed,
                    406, R.string.unknown_device,
            };
            // Entries alternate between a code and a resource id, so the 28 elements above give
            // err_length 14 pairs.
            int err_length = key_values.length / 2;
            for (int i = 0; i < err_length; i++) {
                myException.put((Integer) key_values[i * 2],(Integer) key_values[i * 2 + 1]);
            }
        }
    }
    public static int CodeToMSG(String err){
        Log.i("错误码",err);
        int msg=R.string.request_err;
        initException();
        try{
            // A non-numeric err such as "abc" makes parseInt throw, and the catch returns
            // request_err, the same result as an unlisted code such as 500.
            if(myException.containsKey(Integer.parseInt(err)))return myException.get(Integer.parseInt(err));
        }catch (Exception e){
            e.printStackTrace();
            return msg;
        }
        return msg;
    }
}
