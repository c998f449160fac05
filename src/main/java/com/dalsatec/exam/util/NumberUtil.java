/*
 * Checks with a stack whether a string is a balanced sequence of parentheses. It also generates
 * every balanced sequence of n pairs by recursion into a shared static list.
 */
package com.dalsatec.exam.util;

import java.util.ArrayList;
import java.util.Stack;

public class NumberUtil {

    // 检查字符串是否为合法的括号序列
    public boolean chkParenthesis(String A, int n) {
        // n is checked alone, never against A's length: any n below 2 rejects even "()".
        if (n < 2) {
            return false;
        }
        Stack<Character> stack = new Stack<Character>();
        for (int i = 0; i < A.length(); i++) {
            if (A.charAt(i) == '(') {
                stack.push('(');
            } else if (A.charAt(i) == ')') {
                if (stack.isEmpty()) {
                    return false;
                }
                stack.pop();
            } else {
                // Any character other than a parenthesis makes the whole string invalid.
                return false;
            }
        }
        if (stack.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaced by getParenthesis on each call, so calls running at the same time share and
     * overwrite it.
     */
    static ArrayList<String> ans = new ArrayList<>();


    /**
     * 输入括号对数 返回所有的合法字符串
     * 思路
     * 左括号一直 递归 右括号在只要在左括号 大于右括号时候 递归就可以了
     * 左右都用完时候 停止递归
     *
     * @param n 括号对数 n=1 {()}
     * @return ArrayList
     */

    public static ArrayList<String> getParenthesis(int n) {
        ans = new ArrayList<>();
        getAll(n, n, "");
        return ans;
    }

    public static void getAll(int l, int r, String out) {
        if (l == 0 && r == 0) {
            ans.add(out);
        }
        if (l > 0) {
            getAll(l - 1, r, out + "(");
        }
        if (r > 0) {
            // A close is added only while more closes than opens remain, so no prefix closes an
            // unopened pair; n = 2 yields (()) and ()().
            if (r > l) {
                getAll(l, r - 1, out + ")");
            }
        }
    }

    public static int getFFF() {
        for (int i = 1; i <= 100000; i++) {
        }
        return 0;
    }
}
