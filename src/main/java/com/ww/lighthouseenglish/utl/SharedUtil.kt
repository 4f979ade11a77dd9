/*
 * Wraps a single app-private SharedPreferences file, opened on first use and cached in sps. Every
 * put goes through an editor and commit(), which writes synchronously, so the caller waits for the
 * write to finish. Getters skip the file and return the default when the key is blank. The user
 * record is stored as Gson JSON under KEY_USER_INFO, and clearUserInfo overwrites the token and
 * user record with empty strings instead of removing them.
 */
package com.ww.lighthouseenglish.utl

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.ww.lighthouseenglish.LTEApplication
import com.ww.lighthouseenglish.logic.model.UserModel

object SharedUtil {

    private var sps: SharedPreferences? = null

    /**
     * The context is read only on the first call. After that, the cached handle is returned no
     * matter which context is passed.
     */
    private fun getSps(context: Context): SharedPreferences {
        if (sps == null) {
            sps = context.getSharedPreferences("LTE_Preferences", Context.MODE_PRIVATE)
        }
        return sps!!
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = getSps(LTEApplication.context).edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        if (key.isNotBlank()) {
            return getSps(LTEApplication.context).getBoolean(key, default)
        }
        return default
    }

    fun putString(key: String, value: String?) {
        val editor = getSps(LTEApplication.context).edit()
        editor.putString(key, value)
        editor.commit()
    }

    fun getString(key: String, default: String?): String? {
        if (key.isNotBlank()) {
            return getSps(LTEApplication.context).getString(key, default)
        }
        return default
    }

    /**
     * A null value is stored as 0, so reading it back cannot tell null apart from a stored 0.
     */
    fun putInt(key: String, value: Int?) {
        val editor = getSps(LTEApplication.context).edit()
        editor.putInt(key, value ?: 0)
        editor.commit()
    }

    fun getInt(key: String, default: Int): Int {
        if (key.isNotBlank()) {
            return getSps(LTEApplication.context).getInt(key, default)
        }
        return default
    }

    /**
     * A null value is stored as 0f, so reading it back cannot tell null apart from a stored 0f.
     */
    fun putFloat(key: String, value: Float?) {
        val editor = getSps(LTEApplication.context).edit()
        editor.putFloat(key, value ?: 0f)
        editor.commit()
    }

    fun getFloat(key: String, default: Float): Float {
        if (key.isNotBlank()) {
            return getSps(LTEApplication.context).getFloat(key, default)
        }
        return default
    }

    fun putUserInfo(user: UserModel) {
        val editor = getSps(LTEApplication.context).edit()
        editor.putString(KEY_USER_INFO, Gson().toJson(user))
        editor.commit()
    }

    /**
     * Returns null only when the key was never written. After clearUserInfo the stored value is an
     * empty string, which passes the null check and goes to Gson.
     */
    fun getUserInfo(): UserModel? {
        val user = getSps(LTEApplication.context).getString(KEY_USER_INFO, null)
        if (user != null) {
            return Gson().fromJson(user, UserModel::class.java)
        }
        return null
    }

    /**
     * Both keys keep an entry holding "", so getString returns "" here, not the caller's default.
     */
    fun clearUserInfo() {
        SharedUtil.putString(KEY_AUTHORIZATION_TOKEN, "")
        SharedUtil.putString(KEY_USER_INFO, "")
    }
}
