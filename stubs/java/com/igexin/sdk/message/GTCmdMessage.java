// Stand-in for GeTui's GTCmdMessage (com.igexin.sdk.message): type only.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
