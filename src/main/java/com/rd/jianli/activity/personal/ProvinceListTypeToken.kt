/*
 * Keeps the full generic type ArrayList<g_2> for Gson parsing.
 */
package com.rd.jianli.activity.personal

import f.a.a.a.g_2

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class ProvinceListTypeToken : TypeToken<ArrayList<g_2>>()
