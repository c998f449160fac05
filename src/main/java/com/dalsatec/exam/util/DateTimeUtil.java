/*
 * Formats Date values and millisecond timestamps into fixed patterns. It also builds
 * today/tomorrow/day-after labels with a countdown for a start time, and renders elapsed or
 * remaining minutes and seconds against the current clock. Every method is static and creates its
 * own SimpleDateFormat or Calendar, so no state is shared between calls. Results depend on the
 * default time zone and the device clock.
 */
package com.dalsatec.exam.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {
	public static String getStringTime(Date time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		return sdf.format(time);
	}
	public static String getStringTimeSS(Date time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		return sdf.format(time);
	}
	public static String getStringTimeToTimestamp(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		return sdf.format(new Date(time));
	}
	public static String getStringTimeToTimestampChinese(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

		return sdf.format(new Date(time));
	}
	public static String getStringTimeToTimestampSS(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		return sdf.format(new Date(time));
	}
	/**
	 * @param str
	 * @return 今天/明天/后天 00:00（其他日期只有 00:00）  --:--:--，解析失败返回 null
	 */
	public static String[] getTimeDiff(String str){
		// Slot 0 gets the day label plus hour:minute and slot 1 the countdown; a parse failure
		// returns null instead of this array.
		String[] timeString={"", ""};
		SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date  a = null;
		try {
			a = dff.parse(str);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}

		Calendar c1 = Calendar.getInstance();
		c1.setTime(a);

		Calendar c2 = Calendar.getInstance();

		// A target in the next calendar year is labelled only by comparing days of month: today 31
		// with target 1 gives 明天, with target 2 gives 后天; today 30 with target 1 gives 后天.
		if(c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR)==1){
			// 12月31日 01日 02日
			if(c2.get(Calendar.DAY_OF_MONTH)==31){
				if(c1.get(Calendar.DAY_OF_MONTH)==1){
					timeString[0]="明天";
				}else if(c1.get(Calendar.DAY_OF_MONTH)==2){
					timeString[0]="后天";
				}
			}else if(c2.get(Calendar.DAY_OF_MONTH)==30){
				if(c1.get(Calendar.DAY_OF_MONTH)==1){
					timeString[0]="后天";
				}
			}

		}else{
			// Within one year the DAY_OF_YEAR difference picks the label; any other difference,
			// past days included, leaves the label empty so only the time remains.
			int	days = c1.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR);
			System.out.println("days;"+days);
			if(days==2){
				timeString[0]="后天";
			}else if(days==1){
				timeString[0]="明天";
			}else if(days==0){
				timeString[0]="今天";
			}
		}

		// Hour and minute are not zero-padded, so 09:05 appears as 9:5.
		timeString[0]=timeString[0]+c1.get(Calendar.HOUR_OF_DAY)+":"+ c1.get(Calendar.MINUTE) ;

		long diff = c1.getTimeInMillis() - c2.getTimeInMillis();
		// Example: a diff of 5,430,000 ms gives 1 hour, 30 minutes and 30 seconds. For past times
		// Java's division truncates toward zero, so the non-zero parts come out negative.
		long diffHours = diff / (60 * 60 * 1000);
		long diffMinutes = diff / (1000 * 60) % 60;
		long diffSeconds = diff / 1000 % 60;
		timeString[1]=diffHours + "小时" + diffMinutes + "分钟" + diffSeconds + "秒";		
		return timeString;
	}

	/**
	 * @param date
	 * @return 今天/明天/后天 00:00（其他日期只有 00:00）  --:--:--
	 */
	public static String[] getTimeDiff(Date date){
		// Same labelling and countdown as the String overload, but for a Date that needs no
		// parsing, so it never returns null.
		String[] timeString={"", ""};

		Calendar c1 = Calendar.getInstance();
		c1.setTime(date);

		Calendar c2 = Calendar.getInstance();
		c2.setTime(new Date());

		if(c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR)==1){
			// 12月31日 01日 02日
			if(c2.get(Calendar.DAY_OF_MONTH)==31){
				if(c1.get(Calendar.DAY_OF_MONTH)==1){
					timeString[0]="明天";
				}else if(c1.get(Calendar.DAY_OF_MONTH)==2){
					timeString[0]="后天";
				}
			}else if(c2.get(Calendar.DAY_OF_MONTH)==30){
				if(c1.get(Calendar.DAY_OF_MONTH)==1){
					timeString[0]="后天";
				}
			}

		}else{
			int days = c1.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR);
			System.out.println("days;"+days);
			if(days==2){
				timeString[0]="后天";
			}else if(days==1){
				timeString[0]="明天";
			}else if(days==0){
				timeString[0]="今天";
			}
		}

		timeString[0]=timeString[0]+ c1.get(Calendar.HOUR_OF_DAY)+":"+ c1.get(Calendar.MINUTE) ;

		long diff = c1.getTimeInMillis() - c2.getTimeInMillis();
		long diffHours = diff / (60 * 60 * 1000);
		long diffMinutes = diff / (1000 * 60) % 60;
		long diffSeconds = diff / 1000 % 60;
		timeString[1]=diffHours + "小时" + diffMinutes + "分钟" + diffSeconds + "秒";
		return timeString;
	}


	/**
	 * 已经过去多少时间
	 * @param cDate
	 * @return 30分30秒
	 */
	public static String getReturnInt(Date cDate){
        String returnValue = "";
        long now = new Date().getTime();
        long c = cDate.getTime();
        // Elapsed whole seconds since cDate, split into minutes and remainder: 1,830 s gives
        // 30分30秒; a future cDate yields negative numbers.
        int second = (int) ((now - c) / 1000);
        returnValue = second / 60 + "分" + second % 60 + "秒";
        return returnValue;
    }

	/**
	 * 	 需要多少时间
	 * @param cDate 开始时间  time 考试时间
	 * @return 30分30秒
	 */
	public static String getReturnInt(Date cDate,int time){
		String returnValue;
		long now = new Date().getTime();
		long c = cDate.getTime();
		// Remaining milliseconds of a time-minute exam. For time 30 with 100,000 ms elapsed,
		// 1,700,000 ms remain, which is 1,700 s, shown as 28分20秒; when no time is left the result
		// is "0".
		long second = time*60*1000 - (now - c);
		if(second <= 0){
			returnValue = "0";
		}else{
			second = second / 1000;
			int zf =  (int) (second / 60);
			if(zf > 0){
				returnValue = zf+"分"+(int) (second - zf*60)+"秒";
			}else{
				returnValue = "0分"+second+"秒";
			}

		}

		return returnValue;
	}

	/**
	 * 已经过去多少时间
	 * @param cDate 开始时间
	 * @return 30分:30秒
	 */
	public static String getResultInt(Date cDate){
		String returnValue;
		long now = new Date().getTime();
		long c = cDate.getTime();
		// Seconds are not padded: 65,000 ms elapsed gives 1分:5秒, and 45,000 ms gives 0分:45秒.
		long second = now - c;
		if(second <= 0){
			returnValue = "00分:00秒";
		}else{
			second = second / 1000;
			int zf =  (int) (second / 60);
			if(zf > 0){
				returnValue = zf+"分:"+(int) (second - zf*60)+"秒";
			}else{
				returnValue = "0分:"+second+"秒";
			}

		}

		return returnValue;
	}

	/**
     * 获取当前日期 yyyy/MM/dd
     */
    public static String getCurrentDateStr(){
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        String dateStr = format.format(cal.getTime());
        return dateStr;
    }

    //yyyy/MM/dd 上午HH:mm:ss E
    public static String getCurrentDateTimeStr(){
        Calendar cal = Calendar.getInstance();
        String format = "yyyy/MM/dd 上午HH:mm:ss E";
        // AM_PM 0 is morning. The Chinese marks are literal text, since SimpleDateFormat treats
        // only ASCII letters as pattern letters, while HH keeps a 24-hour clock.
        if(cal.get(Calendar.AM_PM) == 0)
            format = "yyyy/MM/dd 上午HH:mm:ss E";
        else
            format = "yyyy/MM/dd 下午HH:mm:ss E";

        SimpleDateFormat format1 = new SimpleDateFormat(format);
        String dateStr = format1.format(cal.getTime());
        return dateStr;
    }

    /**
     * 获取当前的时间
     */
    public static String getCurrentTimeStr() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String timeStr = format.format(new Date());
        return timeStr;
    }

    /**
     * 解析 yyyy-MM-dd HH:mm 格式的时间, 解析失败返回 null
     * @param str
     * @return
     */
    public static Calendar getCalendar(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm" );
        Date date = null;
        try {
            // A string that does not match the pattern makes parse throw, which leads to the null
            // return.
            date = sdf.parse(str);
            // 获取日历对象
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            return cal;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;

    }

    //返回给定时间的前一秒
    public static Date previousSecond(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar is lenient by default, so second -1 rolls back the minute: 12:00:00 becomes
        // 11:59:59.
        calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND) - 1);
        return calendar.getTime();
    }
    //多少秒转00:00
    public static String secToMin(long ss) {
        int m=(int)ss;
        int minute = m / 60;
        // Seconds are unpadded, and below one minute the whole value is kept: 125 gives 2:5, 45
        // gives 0:45.
        return minute + ":" + (minute > 0 ? m % 60 : m);
    }

    //time是否在nowTime之后
    public static boolean after(long nowTime,long time){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(nowTime));

        Calendar sCalendar = Calendar.getInstance();
        sCalendar.setTime(new Date(time));
        // Strictly later only: equal instants return false.
        return sCalendar.after(calendar);
    }

}
