/*
 * An abstract class that declares no members and so provides no constants.
 */
package com.renvitia.mobileguide.mga.module.database.extradb;

public abstract class RealmConst {

}
