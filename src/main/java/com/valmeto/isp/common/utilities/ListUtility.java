package com.valmeto.isp.common.utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeSet;

/**
 * Static helpers for raw lists; callers must supply the element types each method casts to.
 */
public final class ListUtility
{
  private static final String LINE_SEPARATOR = System.getProperty("line.separator");

  private ListUtility()
  {
    
  }

  /**
   * Add item to the list if it is not already present in the list.
   * @param list
   * @param item
   * @param ignoreCase
   * @return true if item was added.
   */
  public static boolean addUnique(List list, Object item, boolean ignoreCase)
  {
    boolean contains;
    if (ignoreCase)
    {
      // With ignoreCase the item must be a String, or the cast throws ClassCastException.
      contains = containsIgnoreCase(list, (String)item);
    }
    else
    {
      contains = list.contains(item);
    }
    
    if (contains)
    {
      return false;
    }
    else
    {
      list.add(item);
      return true;
    }

  }
  
  public static void addAll(List list, Object[] array, boolean unique, 
                            boolean ignoreCase)
  {
    for (int i = 0; i < array.length; i++)
    {
      Object item = array[i];
      if (!unique)
      {
        list.add(item);
      }
      else
      {
        // Duplicates are checked against the list as it grows, so repeats inside the array are
        // also added only once.
        addUnique(list, item, ignoreCase);
      }
    }
  }

  /**
   * Does the list contain the string without regard to case.
   * @param list
   * @param str
   * @return True if str is in the list
   */
  public static boolean containsIgnoreCase(List list, String str)
  {
    int size = list.size();
    for (int i = 0; i < size; i++)
    {
      Object item = list.get(i);
      // Non-String elements never match; str must be non-null once a String element is reached.
      if (item instanceof String)
      {
        if (str.equalsIgnoreCase((String)item))
        {
          return true;
        }
      }
    }
    
    return false;
  }
  
  /**
   * Return true if the two lists contain the same elements in the same order.
   * @param list1
   * @param list2
   * @return True if they are equal.
   */
  public static boolean equals(List list1, List list2)
  {
    // Two null lists are equal; exactly one null list is not.
    if ( list1 == list2 || (list1 == null && list2 == null) )
    {
      return true;
    }
    else if (list1 == null || list2 == null)
    {
      return false;
    }
      
    int size = list1.size();
    if ( size != list2.size() )
    {
      return false;
    }
      
    for (int i = 0; i < size; i++)
    {
      Object obj1 = list1.get(i);
      Object obj2 = list2.get(i);
      // A null element matches only another null; otherwise obj1.equals decides.
      if ( (obj1 == null && obj2 == null) ||
           (obj1 != null && obj2 != null && obj1.equals(obj2)) )
      {
        // Both are null or objects are equal, so continue.
      }
      else
      {
        return false;
      }
    }
    
    return true;
  }

  /**
   * Replace tokens in every string of the list with values in the map keyed
   * by the token.
   * @param list
   * @param tokens Map of key-value token pairs to replace in the list.
   */
  public static void replaceTokens(List list, Map tokens)
  {
    int size = list.size();
    if (size > 0)
    {
      if (!tokens.isEmpty())
      {
        for (int i = 0; i < size; i++)
        {
          // Every element, key and value must be a String. Each replacement runs on the previous
          // result, so if a substitute contains another token, the outcome depends on the map's
          // iteration order.
          String str = (String)list.get(i);
          
          Iterator iter = tokens.keySet().iterator();
          while (iter.hasNext())
          {
            String token = (String)iter.next();
            String substitute = (String)tokens.get(token);
            str = StringUtility.replaceAll(str, token, substitute);
          }
          
          list.set(i, str);
        }
      }
    }
  }
  
  public static String toString(List list, boolean multi)
  {
    return toString(list.iterator(), multi);
  }
  
  public static String toString(Iterator iter, boolean multi)
  {
    StringBuffer sb = new StringBuffer();
    // Single-line ["a","b"] gives "[ a, b ]" and an empty list gives "[  ]". Multi-line puts each
    // element on its own line.
    sb.append("[" + (multi ? LINE_SEPARATOR : " "));
    
    int i = 0;
    while (iter.hasNext())
    {
      if (i > 0)
      {
        sb.append(multi ? LINE_SEPARATOR : ", ");
      }
      
      Object next = iter.next();
      sb.append((next == null) ? "<null>" : next.toString());
      
      i++;
    }
    
    sb.append((multi ? LINE_SEPARATOR : " ") + "]");
    return sb.toString();
  }
  
  public static String toString(Collection<? extends Object> list, String separator)
  {
    StringBuffer sb = new StringBuffer();
    int size = list.size();
    int elementIndex = 0;

    for (Object next: list)
    {
      sb.append((next == null) ? "<null>" : next.toString());
      // The separator goes only between elements: [a, null, b] with "," gives "a,<null>,b".
      if (size > ++elementIndex)
      {
        sb.append(separator);
      }
    }
    
    return sb.toString();
  }

  public static List fromString(String line, String separator)
  {
    // Each character of separator is a delimiter and empty tokens are dropped: "a,,b" with ","
    // gives [a, b].
    StringTokenizer st = new StringTokenizer(line, separator);
    List list = new ArrayList(st.countTokens());
    while (st.hasMoreTokens())
    {
      list.add(st.nextToken());
    }
    return list;
  }

  public static boolean isEmpty(List list)
  {
    // A null list counts as empty.
    return (list == null || list.size() == 0);
  }
  
  /**
   * Return a list of objects contained in the first list that are exclusive 
   * from the objects contained in the second list (the returned list contains
   * objects in the first list not contained in the second list).
   * 
   * @param list1
   * @param list2
   * @return The exclusive list, list1 exclusive to list2.
   */
  public static List exclusive(List list1, List list2, boolean ignoreCase)
  {
    // Always returns a new list, never list1 itself. Duplicates and order from list1 are kept.
    if (isEmpty(list1))
    {
      return new ArrayList();
    }
    
    if (isEmpty(list2))
    {
      return new ArrayList(list1);
    }
    
    List list = new ArrayList();
    int size1 = list1.size();
    int size2 = list2.size();
    for (int i = 0; i < size1; i++)
    {
      Object element = list1.get(i);
      boolean found = false;
      if (ignoreCase)
      {
        for (int j = 0; j < size2; j++)
        {
          // Both lists must hold non-null Strings here.
          if (((String)element).equalsIgnoreCase((String)list2.get(j)))
          {
            found = true;
            break;
          }
        }
        
        if (!found)
        {
          list.add(element);
        }
      }
      else
      {
        if (!list2.contains(element))
        {
          list.add(element);
        }
      }
    }
    
    return list;
  }
  
  public static List sort(List list)
  {
    // The TreeSet drops elements that compare equal and needs non-null, mutually Comparable
    // elements.
    TreeSet sorted = new TreeSet(list);
    return new ArrayList(sorted);
  }
  
  /**
   * Determine whether the collection elements contains compareElement.
   * @param elements -- the elements to be checked
   * @param compareElement -- the element to compare with the elements
   * @param comparator
   * @return true if elements contains compareElement; false otherwise
   */
  public static <T> boolean contains(Collection<T> elements, T compareElement, 
                                     Comparator<T> comparator)
  {
    // Scans the whole collection even after a match.
    if (containedElements(elements, compareElement, comparator).size() > 0)
    {
      return true;
    }
    
    return false;
  }
  
  /**
   * Return the elements which equals to compareElement.
   * @param elements -- the elements to be checked
   * @param compareElement -- the element to compare with the elements
   * @param comparator
   * @return List containing all elements which equals to compareElement; empty list if nothing found.
   */
  public static <T> List<T> containedElements(Collection<T> elements, T compareElement, 
                                     Comparator<T> comparator)
  {
    List<T> returnList = new ArrayList<T>();
    
    for (T element : elements)
    {
      // The candidate is the comparator's first argument and compareElement the second.
      if (comparator.compare(element, compareElement) == 0)
      {
        returnList.add(element);
      }
    }
    
    return returnList;
  }
  
  /**
   * Return the index of compareElement in elements.
   * @param elements -- the list to be checked
   * @param compareElement -- the element to compare with the elements in list
   * @param comparator
   * @return index of compareElement in elements; -1 means not found.
   */
  public static <T> int indexOf(List<T> elements, T compareElement, 
                                     Comparator<T> comparator)
  {
    for (int i = 0; i < elements.size(); i++)
    {
      // Returns the first match only.
      if (comparator.compare(elements.get(i), compareElement) == 0)
      {
        return i;
      }
    }
    
    return -1;
  }
}
