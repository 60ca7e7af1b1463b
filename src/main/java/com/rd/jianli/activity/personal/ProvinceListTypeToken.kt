package com.rd.jianli.activity.personal

import f.a.a.a.g_2

import g.c.c.a0.a

import java.util.ArrayList

/**
 * The subclass keeps ArrayList<g_2> in its generic superclass, where it is readable at runtime
 * despite erasure.
 */
internal class ProvinceListTypeToken : a<ArrayList<g_2>>()
